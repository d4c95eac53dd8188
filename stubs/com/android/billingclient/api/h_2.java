// Stands in for Google Play Billing (com.android.billingclient.api): BillingFlowParams under its obfuscated name.
package com.android.billingclient.api;

/**
 * A purchase request: a = obfuscated account id, b = obfuscated profile id, c = the product names
 * a package, d = offer personalized, e = subscription update params, f = the product params list,
 * g = the old SkuDetails list.
 */
public final class h_2 {
    public String a;
    public String b;
    public boolean c;
    public boolean d;
    public Object e;
    public Object f;
    public Object g;
}
