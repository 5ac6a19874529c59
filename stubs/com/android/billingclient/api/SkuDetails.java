package com.android.billingclient.api;

/** Stand-in for Play Billing's SkuDetails: with no store to ask, title and price text are the product id. */
public final class SkuDetails {
    private final String sku;

    public SkuDetails(String sku) {
        this.sku = sku;
    }

    public String getSku() {
        return sku;
    }

    /**
     * Returns the id; Play Billing returns the store's listed title.
     */
    public String getTitle() {
        return sku;
    }

    public String getPrice() {
        return sku;
    }
}
