package com.google.android.gms.internal.play_billing;

/** Stand-in for Play Billing's success log entry: call type, details. */
public final class M0_2 {
    public int type;
    public b1_2 details;

    public static O_2 p() {
        return new O_2(new M0_2());
    }

    public static void o(M0_2 entry, int type) {
        entry.type = type;
    }

    public static void n(M0_2 entry, b1_2 details) {
        entry.details = details;
    }
}
