// Stands in for Google Play Billing (com.android.billingclient.api): Purchase.
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

/** A purchase as the store describes it: a = the JSON, b = its signature, c = the parsed JSON. */
public class Purchase {
    /**
     * Only the token has a getter here, unlike the library's Purchase.
     */
    public final String a;
    public final String b;
    public final JSONObject c;

    public Purchase(String json, String signature) throws JSONException {
        this.a = json;
        this.b = signature;
        this.c = new JSONObject(json);
    }

    public String getPurchaseToken() {
        return c.optString("token", c.optString("purchaseToken"));
    }

    @Override
    public String toString() {
        return "Purchase. Json: " + a;
    }
}
