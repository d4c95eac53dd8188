/*
 * Handles the back press on the creations screen. It bumps the shared ad click counter and
 * finishes the activity. Then, for non-premium users when the ads type allows ads, it scans the
 * remote ad-unit list for "interstitial_creation_back". When that unit is enabled and the counter
 * has reached the user click threshold, it shows the interstitial held in MainActivity, sets the
 * app-open manager's isAdShow and resets the counter.
 */
package app.callbacks;

import android.app.Activity;

import androidx.activity.OnBackPressedCallback;

import java.util.Objects;

import callbacks.SplashCompanion;
import helpers.ListSizeHelper;

import app.core2.AppUtils;

import photo.collage.maker.selfie.beautycamera.activities.AllCreationActivity;
import photo.collage.maker.selfie.beautycamera.activities.MainActivity;
import photo.collage.maker.selfie.beautycamera.activities.SplashActivity;
import photo.collage.maker.selfie.beautycamera.admodels.AdsRemoteConfig;
import photo.collage.maker.selfie.beautycamera.nativead.CollageApplication;

public final class BackPressCallback extends OnBackPressedCallback {

    public final AllCreationActivity activity;

    public BackPressCallback(AllCreationActivity activity) {
        // Passing true registers the callback as enabled, so it intercepts back presses from the
        // start.
        super(true);
        this.activity = activity;
    }

    @Override
    public final void handleOnBackPressed() {
        // Counted on every press, even when no ad follows; with a threshold of 3, presses one and
        // two only finish, and the third may show the ad.
        CollageApplication.Ads_Counter += 1;
        Activity activity = this.activity;
        activity.finish();
        if (!AppUtils.isPremium(activity) && !CollageApplication.getIsAdsTypeNo()) {
            int unitCount = ListSizeHelper.getAdUnitCount(SplashActivity.Companion);
            for (int i = 0; i < unitCount; ++i) {
                SplashCompanion companion = SplashActivity.Companion;
                companion.getClass();
                boolean enabled = Objects.equals(((AdsRemoteConfig.Publishers.AdUnit) SplashActivity.adsAdUnit.get(i)).getAdsName(), "interstitial_creation_back");
                if (enabled) {
                    companion.getClass();
                    enabled = ((AdsRemoteConfig.Publishers.AdUnit) SplashActivity.adsAdUnit.get(i)).getEnableAds().booleanValue();
                    if (enabled && CollageApplication.Ads_Counter >= CollageApplication.getUserClickCounter()) {
                        try {
                            r6.a_2 ad = MainActivity.interstitialAd;
                            // With no loaded ad nothing is shown and the counter is kept, so a
                            // later press can try again.
                            if (ad != null) {
                                ad.show(activity);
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
