/*
 * Fills a price text on the premium screen from the result of a billing product query. run acts
 * only when field a of the result is 0, and then uses the first product. For a one-time purchase
 * it shows that offer's price on the lifetime view, falling back to a fixed text when the offer or
 * its price is null. Otherwise it shows the first pricing phase of the first subscription offer on
 * the yearly view. A one-time update then starts a further query with false.
 */
package app.callbacks;

import android.widget.TextView;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;

import java.util.ArrayList;
import java.util.List;

import checks.Checks;
import databinding.ActivityPremiumBinding;
import photo.collage.maker.selfie.beautycamera.activities.PremiumActivity;

public final class PriceUpdater implements Runnable {
    public final BillingResult billingResult;
    public final List productDetailsList;
    public final PremiumActivity activity;
    public final boolean oneTimePurchase;

    public PriceUpdater(BillingResult billingResult, ArrayList productDetailsList, PremiumActivity activity, boolean oneTimePurchase) {
        this.billingResult = billingResult;
        this.productDetailsList = productDetailsList;
        this.activity = activity;
        this.oneTimePurchase = oneTimePurchase;
    }

    @Override
    public final void run() {
        BillingResult bili = this.billingResult;
        Checks.checkParameterIsNotNull(bili, "$bili");
        List list = this.productDetailsList;
        Checks.checkParameterIsNotNull(list, "$list");
        PremiumActivity premiumActivity = this.activity;
        Checks.checkParameterIsNotNull(premiumActivity, "this$0");
        // Any other value of field a leaves both texts unchanged; an empty product list calls
        // showPrices instead of setting a text.
        if (bili.a == 0) {
            if (list.isEmpty()) {
                premiumActivity.showPrices();
                return;
            }
            ProductDetails productDetails = (ProductDetails) list.get(0);
            String price;
            TextView textView;
            if (this.oneTimePurchase) {
                ProductDetails.OneTimePurchaseOfferDetails offerDetails = productDetails.getOneTimePurchaseOfferDetails();
                if (offerDetails == null || (price = offerDetails.a) == null) {
                    price = "\u20B91,699.00";
                }
                ActivityPremiumBinding activityPremiumBinding = premiumActivity.binding;
                // An unset binding throws here, so no text is written and no further query starts.
                if (activityPremiumBinding == null) {
                    Checks.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                textView = activityPremiumBinding.tvPriceForLifeTime;
            } else {
                List offers = productDetails.h;
                Checks.checkNotNull(offers);
                // Takes offer 0 of field h, then the first entry of that offer's b.a list, and
                // shows field a of that entry; an empty list at either level throws
                // IndexOutOfBoundsException.
                price = ((ProductDetails.PricingPhase) ((ProductDetails.SubscriptionOfferDetails) offers.get(0)).b.a.get(0)).a;
                Checks.checkNotNullExpressionValue(price, "list[0].subscriptionOffe\u2026aseList[0].formattedPrice");
                ActivityPremiumBinding activityPremiumBinding = premiumActivity.binding;
                if (activityPremiumBinding == null) {
                    Checks.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                textView = activityPremiumBinding.tvPriceForYear;
            }
            textView.setText(price);
            if (this.oneTimePurchase) {
                // Chains one more query with false; a run built with false does not query again,
                // so the chain ends there.
                premiumActivity.queryProductDetails(false);
            }
        }
    }
}
