// Stands in for Google Play Billing (com.android.billingclient.api): PurchasesUpdatedListener under its obfuscated name.
package com.android.billingclient.api;

import java.util.List;

/** c: a purchase flow ended; the list holds the new purchases, or is null. */
public interface q_2 {
    void c(i_2 billingResult, List purchases);
}
