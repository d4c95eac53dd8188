package app.handlers;

import java.util.List;

import photo.collage.maker.selfie.beautycamera.activities.PremiumActivity;

/**
 * Receives the product details the premium screen asked for (kind 2: the subscription offers);
 * they are kept on the listener for the purchase flow.
 */
public final class PremiumBillingListener {
    public final PremiumActivity activity;
    public final int kind;
    public List<?> productDetails;

    public PremiumBillingListener(PremiumActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    public void onProductDetailsResponse(Object billingResult, List<?> productDetails) {
        this.productDetails = productDetails;
    }
}
