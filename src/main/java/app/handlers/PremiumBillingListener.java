/*
 * Adapts the billing library's product-details callback: b forwards to onProductDetailsResponse,
 * which stores the list. The billing result is not inspected.
 */
package app.handlers;

import java.util.List;

import photo.collage.maker.selfie.beautycamera.activities.PremiumActivity;

/**
 * Receives the product details the premium screen asked for (kind 2: the subscription offers);
 * they are kept on the listener for the purchase flow.
 */
public final class PremiumBillingListener implements com.android.billingclient.api.o_2 {
    /**
     * Stored with kind for the purchase flow; neither is read in this class.
     */
    public final PremiumActivity activity;
    public final int kind;
    /**
     * Null until the first response arrives; each response overwrites it, even with an empty list.
     */
    public List<?> productDetails;

    public PremiumBillingListener(PremiumActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    public void onProductDetailsResponse(Object billingResult, List<?> productDetails) {
        this.productDetails = productDetails;
    }

    @Override
    public void b(com.android.billingclient.api.i_2 billingResult, java.util.ArrayList productDetails) {
        onProductDetailsResponse(billingResult, productDetails);
    }
}
