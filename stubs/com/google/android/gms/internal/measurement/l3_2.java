// Stands in for Google Play Billing (its event logger, and the ProductDetailsParams builder)
// under one obfuscated name.
package com.google.android.gms.internal.measurement;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import com.android.billingclient.api.n_2;
import com.google.android.gms.internal.play_billing.y1;

/**
 * As a logger, r() records a billing event. As a builder, j() takes the product details and, for a
 * one-time product, its offer token (f_3); e holds the details.
 */
public final class l3_2 {
    public n_2 e;
    public String f_3;
    public final List<y1> events = new ArrayList<>();

    public void j(n_2 productDetails) {
        this.e = productDetails;
        if (productDetails.a() != null) {
            this.f_3 = productDetails.a().offerToken;
        }
    }

    public synchronized void r(y1 event) {
        events.add(event);
        Log.i("BillingClient", event.toString());
    }
}
