// Stands in for Google Play Billing (com.android.billingclient.api): ProductDetails under its obfuscated name.
package com.android.billingclient.api;

import org.json.JSONException;

/** ProductDetails parsed from the store's JSON. */
public final class n_2 extends ProductDetails {
    public n_2(String json) throws JSONException {
        super(json);
    }
}
