// Stands in for Google Play Billing (com.android.billingclient.api): the buy-intent request (getBuyIntentExtraParams) under its obfuscated name.
package com.android.billingclient.api;

import android.os.Bundle;

import java.util.concurrent.Callable;

/**
 * Asks the store for a purchase screen. There is no Play Store here, so the answer is always
 * BILLING_UNAVAILABLE and the flow ends unpaid.
 */
public final class a0_2 implements Callable<Bundle> {
    public final c_2 client;
    public final int apiVersion;
    public final String productId;
    public final String productType;
    public final h_2 params;
    public final Bundle extras;

    public a0_2(c_2 client, int apiVersion, String productId, String productType, h_2 params, Bundle extras) {
        this.client = client;
        this.apiVersion = apiVersion;
        this.productId = productId;
        this.productType = productType;
        this.params = params;
        this.extras = extras;
    }

    @Override
    public Bundle call() {
        return z_2.unavailable(productId);
    }
}
