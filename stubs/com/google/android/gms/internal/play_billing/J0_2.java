package com.google.android.gms.internal.play_billing;

/** Stand-in for Play Billing's failure log entry: result, call type, details. */
public final class J0_2 {
    public P0_2 result;
    public int type;
    public b1_2 details;

    public static O_2 r() {
        return new O_2(new J0_2());
    }

    public static void o(J0_2 entry, P0_2 result) {
        entry.result = result;
    }

    public static void q(J0_2 entry, int type) {
        entry.type = type;
    }

    public static void p(J0_2 entry, b1_2 details) {
        entry.details = details;
    }
}
