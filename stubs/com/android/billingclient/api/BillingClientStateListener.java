package com.android.billingclient.api;

/** Stand-in for Play Billing's BillingClientStateListener. */
public interface BillingClientStateListener {
    void onBillingSetupFinished(f1.g_2 result);
}
