/*
 * Handles the result of a splash-screen ad load. Failure clears the shared adShowing flag and
 * schedules navigation; success shows the ad and attaches a SplashActionTask of kind 0 to handle
 * what follows.
 */
package app.handlers;

import ads.AppOpenAdManager;
import photo.collage.maker.selfie.beautycamera.activities.SplashActivity;
import photo.collage.maker.selfie.beautycamera.utils.AppApplication;

public final class SplashAdListener extends ka.b_2 {
    public final SplashActivity activity;

    public SplashAdListener(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public final void onAdFailedToLoad(w9.k_2 loadAdError) {
        SplashActivity naturalAd = this.activity;
        naturalAd.getClass();
        AppOpenAdManager appOpenAdManager = AppApplication.appOpenAdManager;
        // The flag lives on the static AppApplication.appOpenAdManager, which may be null, in
        // which case only navigation is scheduled.
        if (appOpenAdManager != null) {
            appOpenAdManager.adShowing = false;
        }
        naturalAd.scheduleNavigation();
    }

    @Override
    public final void onAdLoaded(Object obj) {
        ka.a_2 interstitialAd = (ka.a_2) obj;
        xl.h_2.f(interstitialAd, "interstitialAd");
        SplashActivity activityVar = this.activity;
        activityVar.getClass();
        // The ad is shown over this same splash activity.
        interstitialAd.show(activityVar);
        interstitialAd.setFullScreenContentCallback(new SplashActionTask(activityVar, 0));
    }
}
