package com.google.android.gms.internal.play_billing;

import android.util.Log;

/** Stand-in for Play Billing's internal log: f writes a warning. */
public final class r_2 {
    private r_2() {
    }

    public static void f(String tag, String message, Throwable error) {
        Log.w(tag, message, error);
    }
}
