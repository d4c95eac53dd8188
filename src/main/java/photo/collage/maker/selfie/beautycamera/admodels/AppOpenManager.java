/*
 * Keeps at most one loaded full-screen ad object in appOpenAd and shows it when the process
 * returns to the foreground while the tracked activity is a PermissionScreenActivity. The activity
 * lifecycle callbacks keep currentActivity up to date, and both onStart and showAdIfAvailable read
 * it. fetchAd only starts a load when SplashActivity.adsAdUnit has an enabled entry named
 * "onresume_open_app" and the user is not premium. When a shown ad is dismissed, its callback
 * clears the slot and isAdShow and then fetches again, so each show is followed by a reload. The
 * constructor registers this object with both the application and the process lifecycle.
 */
package photo.collage.maker.selfie.beautycamera.admodels;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import f6.g_2;
import f6.j_2;
import f6.k_2;

import h6.a_2;
import h6.b_2;

import n2.f_2;

import org.jetbrains.annotations.NotNull;

import photo.collage.maker.selfie.beautycamera.activities.PermissionScreenActivity;
import photo.collage.maker.selfie.beautycamera.activities.SplashActivity;
import photo.collage.maker.selfie.beautycamera.nativead.CollageApplication;

import app.core2.AppUtils;

public class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {

    /**
     * Serves both as the object that receives the lifecycle registration and as the context passed
     * to the load call.
     */
    private final CollageApplication myApplication;
    /**
     * Null means nothing is loaded. onAdLoaded sets it, dismissal clears it, and isAdAvailable
     * only tests it.
     */
    public b_2 appOpenAd = null;
    public Activity currentActivity;
    /**
     * True from onAdShowedFullScreenContent until dismissal. MyPhotoShowingActivity also sets it
     * after showing its own interstitial, which makes onStart and showAdIfAvailable skip showing.
     */
    public boolean isAdShow = false;

    public AppOpenManager(CollageApplication myApplication) {
        this.myApplication = myApplication;
        // Only activities started or resumed after this registration update currentActivity.
        this.myApplication.registerActivityLifecycleCallbacks(this);
        // Process-level ON_START events reach onStart through its annotation.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    private g_2 getAdRequest() {
        // A fresh request is built for every load, from the same config that
        // MyPhotoShowingActivity uses for its native ad.
        f_2 config = new f_2(22);
        return new g_2(config);
    }

    public void fetchAd() {
        try {
            // Returning here keeps a loaded but unshown ad from being replaced.
            if (isAdAvailable()) {
                return;
            }
            // If the list is empty or has no matching entry, no load is started and appOpenAd
            // stays null.
            for (int i = 0; i < SplashActivity.adsAdUnit.size(); i++) {
                if (((AdsRemoteConfig.Publishers.AdUnit) SplashActivity.adsAdUnit.get(i)).getAdsName().equals("onresume_open_app")) {
                    if (((AdsRemoteConfig.Publishers.AdUnit) SplashActivity.adsAdUnit.get(i)).getEnableAds()) {
                        a_2 loadCallback = new a_2() {

                            @Override
                            public void onAdLoaded(@NotNull b_2 ad) {
                                // The failure callback leaves appOpenAd null, so the next
                                // showAdIfAvailable call falls through to fetchAd and tries again.
                                appOpenAd = ad;
                            }

                            @Override
                            public void onAdFailedToLoad(@NotNull k_2 loadAdError) {
                            }
                        };
                        // The premium check uses currentActivity as its context, while the load
                        // itself uses the application.
                        if (!AppUtils.isPremium(currentActivity)) {
                            g_2 request = getAdRequest();
                            b_2.load(myApplication, CollageApplication.get_Admob_open_Id(), request, 1, loadCallback);
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Exceptions are printed and swallowed, so the lifecycle callbacks that lead here
            // never see them.
            e.printStackTrace();
        }
    }

    public boolean isAdAvailable() {
        return appOpenAd != null;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        // Starting on SplashActivity, or on any activity other than PermissionScreenActivity, does
        // nothing.
        if (currentActivity instanceof SplashActivity) {
        } else if (currentActivity instanceof PermissionScreenActivity) {
            if (isAdShow) {
                return;
            }

            showAdIfAvailable();
        }
    }

    public void showAdIfAvailable() {
        // For example, if the foreground returns with no ad loaded, the else branch starts a
        // fetch, and the ad can only appear on a later start.
        if (!isAdShow && isAdAvailable()) {
            j_2 fullScreenContentCallback = new j_2() {
                @Override
                public void onAdFailedToShowFullScreenContent(f6.a_2 adError) {
                }

                @Override
                public void onAdDismissedFullScreenContent() {
                    try {
                        AppOpenManager manager = AppOpenManager.this;
                        // The slot is cleared before fetchAd, because fetchAd returns at once
                        // while isAdAvailable is still true.
                        manager.appOpenAd = null;
                        manager.isAdShow = false;
                        manager.fetchAd();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onAdShowedFullScreenContent() {
                    AppOpenManager.this.isAdShow = true;
                }
            };
            appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
            // The ad is shown on whichever activity was last started or resumed.
            appOpenAd.show(currentActivity);
        } else {
            fetchAd();
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Any destroyed activity clears the reference, not only the tracked one.
        currentActivity = null;
    }
}
