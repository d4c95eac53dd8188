// Stands in for Google Play Billing (com.android.billingclient.api): BillingFlowParams.ProductDetailsParams under its obfuscated name.
package com.android.billingclient.api;

import com.google.android.gms.internal.measurement.l3_2;

/** One product of a purchase: a = its details, b = the offer token. */
public final class f_2 {
    public final n_2 a;
    public final String b;

    public f_2(l3_2 builder) {
        this.a = builder.e;
        this.b = builder.f_3;
    }
}
