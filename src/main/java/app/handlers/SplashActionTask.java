/*
 * A listener whose kind, set at construction, decides what target is and what each of its three
 * callbacks does. Kinds 0 and 1 treat target as the SplashActivity and tie the adShowing flag on
 * the static app-open ad manager to leaving the splash. Other kinds treat target as an
 * AppOpenAdManager. For kinds 0 and 1, a leaves through navigateToNextScreen and b through
 * scheduleNavigation, while c only sets flags.
 */
package app.handlers;

import ads.AppOpenAdManager;
import photo.collage.maker.selfie.beautycamera.activities.SplashActivity;
import photo.collage.maker.selfie.beautycamera.utils.AppApplication;

public final class SplashActionTask extends w9.j {
    public final int kind;
    public final Object target;

    public SplashActionTask(Object obj, int i) {
        super();
        this.kind = i;
        this.target = obj;
    }

    private void handleResult(w9.a_2 adError) {
    }

    @Override // w9.j
    public final void a() {
        // Kinds 0 and 1 differ only in order: 0 clears adShowing before navigating, and 1
        // navigates first. Any other kind casts target to AppOpenAdManager, so a target of another
        // type throws ClassCastException.
        switch (this.kind) {
            case 0:
                SplashActivity splashActivity = (SplashActivity) this.target;
                splashActivity.getClass();
                AppOpenAdManager appOpenAdManager = AppApplication.appOpenAdManager;
                if (appOpenAdManager != null) {
                    appOpenAdManager.adShowing = false;
                }
                SplashActivity.navigateToNextScreen(splashActivity);
                return;
            case 1:
                SplashActivity splashActivity2 = (SplashActivity) this.target;
                splashActivity2.getClass();
                SplashActivity.navigateToNextScreen(splashActivity2);
                AppOpenAdManager appOpenAdManager2 = AppApplication.appOpenAdManager;
                if (appOpenAdManager2 != null) {
                    appOpenAdManager2.adShowing = false;
                    return;
                }
                return;
            default:
                AppOpenAdManager appOpenAdManager3 = (AppOpenAdManager) this.target;
                // The held ad is dropped and showedOnLaunch reset before loadAd, so a fresh ad is
                // requested.
                appOpenAdManager3.appOpenAd = null;
                appOpenAdManager3.showedOnLaunch = false;
                appOpenAdManager3.loadAd();
                return;
        }
    }

    @Override // w9.j
    public final void b(w9.a_2 adError) {
        switch (this.kind) {
            case 0:
                SplashActivity splashActivity = (SplashActivity) this.target;
                splashActivity.getClass();
                AppOpenAdManager appOpenAdManager = AppApplication.appOpenAdManager;
                if (appOpenAdManager != null) {
                    appOpenAdManager.adShowing = false;
                }
                splashActivity.scheduleNavigation();
                return;
            case 1:
                SplashActivity splashActivity2 = (SplashActivity) this.target;
                splashActivity2.getClass();
                splashActivity2.scheduleNavigation();
                AppOpenAdManager appOpenAdManager2 = AppApplication.appOpenAdManager;
                if (appOpenAdManager2 != null) {
                    appOpenAdManager2.adShowing = false;
                    return;
                }
                return;
            // Kinds other than 0 and 1 ignore this callback.
            default:
                return;
        }
    }

    @Override // w9.j
    public void c() {
        // Only kind 0 sets adShowing, on the shared manager, which may be null; kind 2 sets the
        // target's showedOnLaunch. Kind 1 and kinds 3 and above do nothing.
        switch (this.kind) {
            case 0:
                AppOpenAdManager appOpenAdManager = AppApplication.appOpenAdManager;
                if (appOpenAdManager != null) {
                    appOpenAdManager.adShowing = true;
                    return;
                }
                return;
            case 1:
            default:
                return;
            case 2:
                ((AppOpenAdManager) this.target).showedOnLaunch = true;
                return;
        }
    }
}
