// Stands in for Google Play Billing (com.android.billingclient.api): AcknowledgePurchaseResponseListener.
package com.android.billingclient.api;

/** d: the acknowledgement finished with this result. */
public interface AcknowledgePurchaseResponseListener {
    void d(i_2 billingResult);
}
