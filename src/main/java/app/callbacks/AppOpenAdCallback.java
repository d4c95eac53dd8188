/*
 * Handles the result of loading the splash screen's app-open ad. A failure clears the stored ad
 * and the shared ad-showing flag, then moves on to the main screen. A success stores the ad on the
 * activity, shows it at once, raises the flag and attaches a full-screen callback built with type
 * 1.
 */
package app.callbacks;

import app.util.Checks;
import photo.collage.maker.selfie.beautycamera.activities.SplashActivity;
import photo.collage.maker.selfie.beautycamera.nativead.CollageApplication;

public final class AppOpenAdCallback extends h6.a_2 {
    public final SplashActivity activity;



    public AppOpenAdCallback(SplashActivity splashActivity) {
        this.activity = splashActivity;

    }

    @Override
    public final void onAdFailedToLoad(f6.k_2 adError) {
        SplashActivity activity = this.activity;
        activity.appOpenAdFirst = null;
        CollageApplication.appOpenManager.isAdShow = false;
        activity.navigateToMainActivity();
    }

    @Override
    public final void onAdLoaded(Object obj) {
        openad.OpenAppAd ad = (openad.OpenAppAd) obj;
        SplashActivity activity = this.activity;
        activity.appOpenAdFirst = ad;
        h6.b_2 ad2 = activity.appOpenAdFirst;
        Checks.verify(ad2);
        // The ad is shown before its full-screen callback is attached, so that callback is set
        // only after show() has been called.
        ad2.show(activity);
        CollageApplication.appOpenManager.isAdShow =  true;
        ad.setFullScreenContentCallback(new AdFullScreenCallback(activity, 1));
    }
}
