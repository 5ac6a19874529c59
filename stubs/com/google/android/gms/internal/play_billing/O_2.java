package com.google.android.gms.internal.play_billing;

/** Stand-in for a Play Billing logging-proto builder: z the entry being built, a() returns it. */
public final class O_2 {
    public final Object z;

    O_2(Object z) {
        this.z = z;
    }

    /** Prepares z for a write; entries here are never shared, so there is nothing to copy. */
    public void c() {
    }

    public Object a() {
        return z;
    }
}
