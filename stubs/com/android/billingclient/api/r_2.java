// Stands in for Google Play Billing (com.android.billingclient.api): QueryProductDetailsParams.Product under its obfuscated name.
package com.android.billingclient.api;

/** One product to ask about: a = product id, b = type. */
public final class r_2 {
    public final String a;
    public final String b;

    /**
     * Accepts a null id or type silently. Play Billing's Product builder throws for either.
     */
    public r_2(String productId, String productType) {
        this.a = productId;
        this.b = productType;
    }
}
