package com.google.android.ump;

import android.content.Context;

/**
 * State of the UMP consent stand-in that only a test may set: whether the consent update finds
 * consent REQUIRED. Kept in the app's own preferences, so each test starts NOT_REQUIRED.
 */
public final class UmpStandIn {
    private UmpStandIn() {
    }

    public static void setConsentRequiredForTest(Context context, boolean required) {
        context.getSharedPreferences("ump_stand_in", 0).edit().putBoolean("required", required).apply();
    }

    public static boolean consentRequired(Context context) {
        return context.getSharedPreferences("ump_stand_in", 0).getBoolean("required", false);
    }
}
