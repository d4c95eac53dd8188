/*
 * Forwards product-detail results from the billing client to PremiumActivity's UI thread. There, a
 * PriceUpdater built from the result, the list, the activity and the refresh flag does the work.
 */
package app.callbacks;

import java.util.ArrayList;

import photo.collage.maker.selfie.beautycamera.activities.PremiumActivity;

public final class PremiumPurchasesCallback implements com.android.billingclient.api.o_2 {

    public final PremiumActivity activity;
    public final boolean refresh;

    public PremiumPurchasesCallback(PremiumActivity activity, boolean refresh) {
        this.activity = activity;
        this.refresh = refresh;
    }

    @Override
    public final void b(com.android.billingclient.api.i_2 bili, ArrayList list) {
        PremiumActivity activity = this.activity;
        boolean refresh = this.refresh;
        // runOnUiThread makes the PriceUpdater run on the main thread, where the activity's views
        // may be changed, whichever thread delivered the callback.
        activity.runOnUiThread(new PriceUpdater(bili, list, activity, refresh));
    }
}
