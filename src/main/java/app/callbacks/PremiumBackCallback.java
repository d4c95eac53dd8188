/*
 * Handles back presses on the premium screen. Each press adds to the shared ad counter and closes
 * the screen with a slide-down animation. For users who are not premium, it may then show the
 * shared interstitial ad. The ad shows only when the remote ad unit named
 * interstitial_premium_back is enabled and the counter has reached the user click threshold, after
 * which the counter restarts at 0.
 */
package app.callbacks;

import androidx.activity.OnBackPressedCallback;

import checks.Checks;
import helpers.ListSizeHelper;
import photo.collage.maker.selfie.beautycamera.R;
import photo.collage.maker.selfie.beautycamera.activities.MainActivity;
import photo.collage.maker.selfie.beautycamera.activities.PremiumActivity;
import photo.collage.maker.selfie.beautycamera.activities.SplashActivity;
import photo.collage.maker.selfie.beautycamera.admodels.AdsRemoteConfig;
import photo.collage.maker.selfie.beautycamera.nativead.CollageApplication;
import app.core2.AppUtils;

public final class PremiumBackCallback extends OnBackPressedCallback {

    public final PremiumActivity activity;

    public PremiumBackCallback(PremiumActivity premiumActivity) {
        // Starts enabled, so the dispatcher routes back presses here instead of running its
        // default handling.
        super(true);
        this.activity = premiumActivity;
    }

    @Override
    public final void handleOnBackPressed() {
        CollageApplication.Ads_Counter++;
        this.activity.finish();
        this.activity.overridePendingTransition(R.anim.none, R.anim.slide_down);
        if (!AppUtils.isPremium(this.activity)) {
            int size = ListSizeHelper.size(SplashActivity.Companion);
            for (int i = 0; i < size; i++) {
                if (((AdsRemoteConfig.Publishers.AdUnit) SplashActivity.adsAdUnit.get(i)).getAdsName().equals("interstitial_premium_back")) {
                    Boolean enableAds = ((AdsRemoteConfig.Publishers.AdUnit) SplashActivity.adsAdUnit.get(i)).getEnableAds();
                    Checks.checkNotNullExpressionValue(enableAds, "SplashActivity.adsAdUnit[i].enableAds");
                    // The counter rises on every press, premium or not. With a threshold of 3 and
                    // a counter of 2 before this press, the increment makes it 3 and the ad shows.
                    // The reset to 0 also stops a later unit with the same name in this loop from
                    // showing it again, unless the threshold is 0 or less.
                    if (enableAds.booleanValue() && CollageApplication.Ads_Counter >= CollageApplication.getUserClickCounter()) {
                        try {
                            if (MainActivity.interstitialAd != null) {
                                MainActivity.interstitialAd.show(this.activity);
                                CollageApplication.appOpenManager.isAdShow = true;
                                CollageApplication.Ads_Counter = 0;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
    }
}
