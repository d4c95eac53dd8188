// Stands in for Google Play Billing (com.android.billingclient.api): PurchasesResponseListener under its obfuscated name.
package com.android.billingclient.api;

import java.util.List;

/** a: the purchases query finished; the list holds Purchase objects (empty, never null). */
public interface p_2 {
    void a(i_2 billingResult, List purchases);
}
