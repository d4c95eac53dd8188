// Stands in for Google Play Billing (com.android.billingclient.api): BillingResult.
package com.android.billingclient.api;

/** a = response code (0 OK), b = debug message. */
public class BillingResult {
    /**
     * These fields are public and settable, unlike the library's BillingResult, which is built
     * only through its Builder.
     */
    public int a;
    public String b = "";

    public int getResponseCode() {
        return a;
    }

    public String getDebugMessage() {
        return b;
    }

    @Override
    public String toString() {
        return "Response Code: " + a + ", Debug Message: " + b;
    }
}
