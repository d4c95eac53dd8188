// Stands in for Google Play Billing: its internal event logger interface under an obfuscated name.
package com.android.billingclient.api;

public interface b0_2 {
}
