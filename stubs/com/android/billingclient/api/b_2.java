// Stands in for Google Play Billing (com.android.billingclient.api): BillingClient under its obfuscated name.
package com.android.billingclient.api;

/** a: queryPurchasesAsync. */
public abstract class b_2 {
    public abstract void a(t_2 params, p_2 listener);
}
