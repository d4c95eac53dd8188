/*
 * Keeps one app-open ad ready and shows it when the app returns to the foreground. The constructor
 * registers it for both per-activity callbacks and process lifecycle events. The activity
 * callbacks track the current activity, and the process ON_START event decides whether to show the
 * cached ad or load one. Loading goes through AppOpenAdCallback with index 0, which stores the ad
 * back into appOpenAd. Destroying any activity drops both the cached ad and the activity
 * reference.
 */
package ads;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import admob.AdRequest;

import app.core.Dispatcher;
import app.handlers.SplashActionTask;

import appopen.AppOpenAd;

import photo.collage.maker.selfie.beautycamera.activities.SplashActivity;
import photo.collage.maker.selfie.beautycamera.model.AdUnit;
import photo.collage.maker.selfie.beautycamera.model.AdsId;
import photo.collage.maker.selfie.beautycamera.utils.AppApplication;

import intrinsics.KotlinIntrinsics;

public final class AppOpenAdManager implements Application.ActivityLifecycleCallbacks, LifecycleObserver {
    public final AppApplication application;
    /**
     * Filled by AppOpenAdCallback; null means nothing is loaded, so loadAd may start a request.
     */
    public AppOpenAd appOpenAd;
    public Activity currentActivity;
    /**
     * When true, onMoveToForeground skips the show path and calls loadAd instead.
     */
    public boolean showedOnLaunch;
    public final AdRequest adRequest;
    /**
     * Set by the splash flow while its own ad is up; onMoveToForeground then does nothing, so two
     * ads don't stack.
     */
    public boolean adShowing;

    public AppOpenAdManager(AppApplication application) {
        this.application = application;
        Dispatcher dispatcher = new Dispatcher(22);
        this.adRequest = new AdRequest(dispatcher);
        application.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    public final void loadAd() {
        // A cached ad is kept until it is cleared, so repeated calls don't start extra requests.
        if (appOpenAd != null)
            return;
        AdUnit adUnit = SplashActivity.appOpenAdUnit;
        // Loads only when the splash screen's ad unit exists and its enable flag is exactly TRUE;
        // a null flag counts as disabled.
        if (adUnit != null ? KotlinIntrinsics.areEqual(adUnit.getEnableAds(), Boolean.TRUE) : false) {
            String adUnitId;
            AdsId adsId = SplashActivity.adsId;
            if (adsId != null) {
                adUnitId = adsId.getAppOpenAdId();
            } else {
                adUnitId = null;
            }
            // Falls back to a fixed id string when the configuration has no app-open id.
            if (adUnitId == null) {
                adUnitId = "YOUR_APP_OPEN_AD_UNIT_ID";
            }
            AppOpenAd.load(application, adUnitId, adRequest, new AppOpenAdCallback(this, 0));
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public final void onMoveToForeground() {
        // The splash screen shows its own app-open ad, so a foreground event while it is current
        // is left alone.
        if (currentActivity instanceof SplashActivity)
            return;

        if (adShowing)
            return;

        // The show path needs a cached ad and a known activity; if the activity is missing it
        // returns without loading. It falls through to loadAd only when showedOnLaunch is true or
        // no ad is cached.
        if (!showedOnLaunch) {
            AppOpenAd ad = appOpenAd;
            if (ad != null) {
                // The callback is attached before show, so full-screen events are handled from the
                // moment the ad appears.
                ad.setFullScreenContentCallback(new SplashActionTask(this, 2));
                Activity activity = currentActivity;
                if (activity != null) {
                    AppOpenAd ad2 = appOpenAd;
                    if (ad2 != null) {
                        ad2.show(activity);
                        return;
                    }
                    return;
                }
                return;
            }
        }
        loadAd();
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        // Destroying any activity discards the ad, so the next foreground event loads a fresh one.
        appOpenAd = null;
        currentActivity = null;
    }

    // Hier kann man die aktuelle Aktivität finden
    @Override
    public final void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    // Hier kann man die aktuelle Aktivität finden
    @Override
    public final void onActivityStarted(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }
}
