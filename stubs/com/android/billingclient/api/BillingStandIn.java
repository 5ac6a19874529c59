package com.android.billingclient.api;

import android.content.Context;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * State of the Play Billing stand-in that only a test may set: the products bought. Kept in the
 * app's own preferences, so each test starts unpaid.
 */
public final class BillingStandIn {
    private BillingStandIn() {
    }

    public static void setPurchasedForTest(Context context, String... skus) {
        context.getSharedPreferences("billing_stand_in", 0).edit()
                .putStringSet("purchased", new HashSet<>(Arrays.asList(skus))).apply();
    }

    public static Set<String> purchased(Context context) {
        return context.getSharedPreferences("billing_stand_in", 0).getStringSet("purchased", new HashSet<>());
    }
}
