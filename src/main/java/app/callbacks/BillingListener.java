/*
 * Routes a billing query result back into SplashActivity, with type choosing the handling. Type 0
 * hands everything to runLifetimePurchaseResult. Any other type decides premium status here: an
 * empty list marks the user non-premium and falls back to checkLifetimePurchase. A non-empty list
 * with code 0 marks premium and goes straight to the main screen, and any other code marks
 * non-premium and loads ad data.
 */
package app.callbacks;

import java.util.List;

import app.core2.AppUtils;
import photo.collage.maker.selfie.beautycamera.activities.SplashActivity;

public final class BillingListener implements com.android.billingclient.api.p_2 {
    public final int type;
    public final SplashActivity activity;

    public BillingListener(SplashActivity selfie, int i) {
        this.type = i;
        this.activity = selfie;
    }

    @Override
    public final void a(com.android.billingclient.api.i_2 billingResult, List list) {
        int i = this.type;
        SplashActivity selfie = this.activity;
        switch (i) {
            case 0:
                SplashActivity.runLifetimePurchaseResult(selfie, billingResult, list);
                return;
            default:
                if (list.isEmpty()) {
                    AppUtils.setPremium(selfie, false);
                    selfie.checkLifetimePurchase();
                    return;
                } else if (billingResult.a == 0) {
                    // Response code 0 means the query succeeded.
                    AppUtils.setPremium(selfie, true);
                    selfie.navigateToMainActivity();
                    return;
                } else {
                    AppUtils.setPremium(selfie, false);
                    selfie.getAdsData();
                    return;
                }
        }
    }
}
