// Stands in for Google Play Billing (com.android.billingclient.api): ProductDetails.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A product as the store describes it, parsed from its JSON: b = the JSON, c = productId,
 * d = type ("inapp" or "subs"), f = skuDetailsToken, g = serializedDocid, h = the subscription
 * offers (null for one-time products).
 */
public class ProductDetails {
    /**
     * Only the product id, type, tokens and offers are kept here, in public fields. The library's
     * ProductDetails also parses the name, title and description and has getters such as
     * getProductId.
     */
    public final JSONObject b;
    public final String c;
    public final String d;
    public final String f;
    public final String g;
    public final List<m_2> h;
    private final OneTimePurchaseOfferDetails oneTime;

    public ProductDetails(String json) throws JSONException {
        this.b = new JSONObject(json);
        this.c = b.optString("productId");
        this.d = b.optString("type");
        if (c.isEmpty()) {
            throw new IllegalArgumentException("Product id cannot be empty.");
        }
        if (d.isEmpty()) {
            throw new IllegalArgumentException("Product type cannot be empty.");
        }
        this.f = b.optString("skuDetailsToken");
        this.g = b.optString("serializedDocid");
        JSONArray offers = b.optJSONArray("subscriptionOfferDetails");
        if (offers != null) {
            List<m_2> list = new ArrayList<>();
            for (int i = 0; i < offers.length(); i++) {
                list.add(new m_2(offers.getJSONObject(i)));
            }
            this.h = list;
        } else {
            this.h = "subs".equals(d) ? new ArrayList<>() : null;
        }
        JSONObject oneTimeJson = b.optJSONObject("oneTimePurchaseOfferDetails");
        this.oneTime = oneTimeJson == null ? null : new OneTimePurchaseOfferDetails(oneTimeJson);
    }

    public OneTimePurchaseOfferDetails getOneTimePurchaseOfferDetails() {
        return oneTime;
    }

    /** The one-time offer, or null. */
    public OneTimePurchaseOfferDetails a() {
        return oneTime;
    }

    /** a = formattedPrice, offerToken = the offer's id token. */
    public static class OneTimePurchaseOfferDetails {
        public final String a;
        public final String offerToken;

        OneTimePurchaseOfferDetails(JSONObject json) {
            this.a = json.optString("formattedPrice");
            this.offerToken = json.optString("offerIdToken");
        }
    }

    /** a = offerToken, b = the pricing phases. */
    public static class SubscriptionOfferDetails {
        public final String a;
        public final PricingPhases b;

        SubscriptionOfferDetails(JSONObject json) throws JSONException {
            this.a = json.getString("offerIdToken");
            this.b = new PricingPhases(json.getJSONArray("pricingPhases"));
        }
    }

    /** a = the phases, in order. */
    public static class PricingPhases {
        public final List<PricingPhase> a = new ArrayList<>();

        PricingPhases(JSONArray phases) throws JSONException {
            for (int i = 0; i < phases.length(); i++) {
                a.add(new PricingPhase(phases.getJSONObject(i)));
            }
        }
    }

    /** a = formattedPrice. */
    public static class PricingPhase {
        /**
         * Only formattedPrice is read here. The library's PricingPhase also carries the price in
         * micros, the currency code and the billing period.
         */
        public final String a;

        PricingPhase(JSONObject json) {
            this.a = json.optString("formattedPrice");
        }
    }
}
