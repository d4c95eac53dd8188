/*
 * Receives the result of an app-open ad load and acts on it according to the index given at
 * construction. With index 0 the target is the manager, which keeps the loaded ad for later. Any
 * other index treats the target as the splash screen: the ad is shown at once and the shared
 * manager is marked as showing. A failed load is ignored for index 0, while the splash path clears
 * the showing flag and moves on to the next screen.
 */
package ads;

import admob.LoadAdError;

import app.handlers.SplashActionTask;

import appopen.AppOpenAd;
import appopen.AppOpenAdLoadCallback;

import photo.collage.maker.selfie.beautycamera.activities.SplashActivity;
import photo.collage.maker.selfie.beautycamera.utils.AppApplication;

public final class AppOpenAdCallback extends AppOpenAdLoadCallback {

    /**
     * Either the AppOpenAdManager (index 0) or a SplashActivity (any other index); the casts below
     * throw if target and index don't match.
     */
    public final Object target;

    public final int index;

    public AppOpenAdCallback(Object target, int index) {
        super();
        this.index = index;
        this.target = target;
    }

    @Override
    public final void onAdLoaded(Object objAppOpenAd) {
        switch (index) {
            case 0:
                AppOpenAd appOpenAd = (AppOpenAd) objAppOpenAd;
                ((AppOpenAdManager) target).appOpenAd = appOpenAd;
                break;

            default:
                AppOpenAd ad = (AppOpenAd) objAppOpenAd;
                SplashActivity splashActivity = (SplashActivity) target;
                ad.show(splashActivity);
                // The manager may not exist yet, hence the null check before flagging the ad as on
                // screen.
                AppOpenAdManager manager = AppApplication.appOpenAdManager;
                if (manager != null) {
                    manager.adShowing = true;
                }
                ad.setFullScreenContentCallback(new SplashActionTask(splashActivity, 1));
                break;
        }
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        switch (index) {
            case 0:
                break;

            default:
                SplashActivity splashActivity = (SplashActivity) target;
                AppOpenAdManager manager = AppApplication.appOpenAdManager;
                if (manager != null) {
                    manager.adShowing = false;
                }
                // Moving on here means the splash screen does not wait on an ad that failed to
                // load.
                splashActivity.openNextScreen();
                break;
        }
    }

    private void handleLoadFailure(LoadAdError error) {
    }
}
