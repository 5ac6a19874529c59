package com.google.android.gms.internal.play_billing;

/** Stand-in for Play Billing's log entry details: the kind of client. */
public final class b1_2 {
    public int kind;

    public static O_2 o() {
        return new O_2(new b1_2());
    }

    public static void n(b1_2 entry, int kind) {
        entry.kind = kind;
    }
}
