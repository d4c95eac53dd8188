// Stands in for Google Play Billing (com.android.billingclient.api): the library's fixed BillingResults (zzbc) under an obfuscated name.
package com.android.billingclient.api;

/** The results the client reports for its own checks. */
public final class w_2 {
    public static final i_2 a = new i_2(0, "");
    public static final i_2 b = new i_2(-2, "Client does not support acknowledging purchases.");
    public static final i_2 f = new i_2(-2, "Client does not support extra params.");
    public static final i_2 g = new i_2(5, "Invalid purchase token.");
    public static final i_2 j = new i_2(-1, "Service connection is disconnected.");
    public static final i_2 k = new i_2(-3, "Timeout communicating with service.");
    public static final i_2 l = new i_2(-2, "Client does not support subscriptions.");
    public static final i_2 m = new i_2(-2, "Client does not support multi-item purchases.");
    public static final i_2 n = new i_2(-2, "Client does not support offer id token.");
    public static final i_2 o = new i_2(-2, "Client does not support ProductDetails.");
    public static final i_2 unavailable = new i_2(3, "Billing service unavailable on device.");

    private w_2() {
    }
}
