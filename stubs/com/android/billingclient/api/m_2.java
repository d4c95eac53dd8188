// Stands in for Google Play Billing (com.android.billingclient.api): ProductDetails.SubscriptionOfferDetails under its obfuscated name.
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

/** One subscription offer: a = offerToken, b = pricing phases. */
public final class m_2 extends ProductDetails.SubscriptionOfferDetails {
    m_2(JSONObject json) throws JSONException {
        super(json);
    }
}
