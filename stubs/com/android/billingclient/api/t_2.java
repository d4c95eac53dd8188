// Stands in for Google Play Billing (com.android.billingclient.api): QueryPurchasesParams under its obfuscated name.
package com.android.billingclient.api;

/** a = the product type whose purchases are asked for ("inapp" or "subs"). */
public final class t_2 {
    public final String a;

    public t_2(String productType) {
        this.a = productType;
    }
}
