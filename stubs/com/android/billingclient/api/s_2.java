// Stands in for Google Play Billing (com.android.billingclient.api): QueryProductDetailsParams under its obfuscated name.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

import androidx.appcompat.app.s0_2;

/** The products to ask about (r_2 entries), as the builder (s0_2 kind 16) holds them. */
public final class s_2 {
    public final List<r_2> a;

    public s_2(s0_2 params) {
        this(params.list);
    }

    public s_2(List products) {
        if (products == null || products.isEmpty()) {
            throw new IllegalArgumentException("Product list cannot be empty.");
        }
        this.a = new ArrayList<>(products);
    }
}
