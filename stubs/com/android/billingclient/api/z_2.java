// Stands in for Google Play Billing (com.android.billingclient.api): two store requests (acknowledgePurchase, getBuyIntent) under one obfuscated name.
package com.android.billingclient.api;

import android.os.Bundle;

import java.util.concurrent.Callable;

/**
 * Mode 1 acknowledges a purchase: first is the AcknowledgePurchaseParams, second the
 * AcknowledgePurchaseResponseListener, told OK on the main thread (the stand-in store keeps no
 * record to update). Mode 2 asks for a plain buy intent: first is the product id, second the
 * type; the answer is BILLING_UNAVAILABLE, as in a0_2.
 */
public final class z_2 implements Callable<Object> {
    public final c_2 client;
    public final Object first;
    public final Object second;
    public final int mode;

    public z_2(c_2 client, Object first, Object second, int mode) {
        this.client = client;
        this.first = first;
        this.second = second;
        this.mode = mode;
    }

    @Override
    public Object call() {
        if (mode == 1) {
            AcknowledgePurchaseResponseListener listener = (AcknowledgePurchaseResponseListener) second;
            // Answers OK without contacting any store. Play Billing forwards the acknowledgement
            // to the Play Store service and reports its response code.
            client.c.post(() -> listener.d(w_2.a));
            return null;
        }
        return unavailable((String) first);
    }

    static Bundle unavailable(String productId) {
        Bundle bundle = new Bundle();
        bundle.putInt("RESPONSE_CODE", 3);
        bundle.putString("DEBUG_MESSAGE", "No Play Store on this device: " + productId + " cannot be bought.");
        return bundle;
    }
}
