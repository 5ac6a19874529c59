package com.google.android.gms.internal.play_billing;

/** Stand-in for Play Billing's logged result: response code, debug message, reason. */
public final class P0_2 {
    public int code;
    public String message;
    public int reason;

    public static O_2 q() {
        return new O_2(new P0_2());
    }

    public static void n(P0_2 entry, int code) {
        entry.code = code;
    }

    public static void o(P0_2 entry, String message) {
        entry.message = message;
    }

    public static void p(P0_2 entry, int reason) {
        entry.reason = reason;
    }
}
