// Stands in for Google Play Billing (com.android.billingclient.api): ProductDetailsResponseListener under its obfuscated name.
package com.android.billingclient.api;

import java.util.ArrayList;

/** b: the product details query finished; the list holds n_2 (ProductDetails). */
public interface o_2 {
    void b(i_2 billingResult, ArrayList productDetails);
}
