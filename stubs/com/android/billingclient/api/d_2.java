// Stands in for Google Play Billing (com.android.billingclient.api): BillingClientStateListener under its obfuscated name.
package com.android.billingclient.api;

/** a: the connection attempt finished with this result. */
public interface d_2 {
    void a(i_2 billingResult);
}
