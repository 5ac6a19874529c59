package com.android.billingclient.api;

import java.util.Collections;
import java.util.List;

/** Stand-in for Play Billing's Purchase: the product ids bought. */
public final class Purchase {
    private final String sku;

    /**
     * Play Billing builds a Purchase from its JSON and signature; this stub takes one product id.
     */
    public Purchase(String sku) {
        this.sku = sku;
    }

    public List<String> getSkus() {
        return Collections.singletonList(sku);
    }
}
