// Stands in for Google Play Billing (com.android.billingclient.api): BillingResult under its obfuscated name.
package com.android.billingclient.api;

/** A BillingResult; make one with a code and a message. */
public final class i_2 extends BillingResult {
    public i_2() {
    }

    public i_2(int code, String message) {
        this.a = code;
        this.b = message;
    }
}
