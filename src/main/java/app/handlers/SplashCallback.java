/*
 * Serves as the splash screen's billing listener and as its task listener, with the action code
 * choosing the task branch. The billing callback a stores whether any purchases came back and then
 * either calls scheduleNavigation or posts a SplashRunnable with code 3 or 4, both of which
 * continue startup. onComplete with code 0 parses the remote config JSON into RemoteConfigData,
 * stores flags through NetworkUtils and ad units in SplashActivity statics, then calls
 * setupBilling whether or not parsing succeeded. Other codes apply the same config without calling
 * setupBilling, and onFailure goes straight to setupBilling.
 */
package app.handlers;

import java.util.List;

import ads.NetworkUtils;

import photo.collage.maker.selfie.beautycamera.activities.SplashActivity;
import photo.collage.maker.selfie.beautycamera.model.RemoteConfigData;

public final class SplashCallback implements gc.d_2, gc.e_2, com.android.billingclient.api.p_2 {
    public final int action;
    public final SplashActivity activity;

    public SplashCallback(SplashActivity splashActivity, int action) {
        this.action = action;
        this.activity = splashActivity;
    }

    @Override
    public void a(com.android.billingclient.api.i_2 billingResult, List list) {
        SplashActivity splashActivity = this.activity;
        // When billingResult.a is not 0, the purchase flag is left unchanged and startup continues
        // through SplashRunnable code 4.
        if (billingResult.a == 0) {
            // The purchase flag is true exactly when the returned list is non-empty.
            NetworkUtils.setPurchased(splashActivity, !list.isEmpty());

            if (!list.isEmpty()) {
                // Purchasers go to scheduleNavigation on the calling thread; others go through
                // runOnUiThread with SplashRunnable code 3, which, like codes 2 and 4, calls
                // continueStartup.
                splashActivity.scheduleNavigation();
            } else {
                splashActivity.runOnUiThread(new SplashRunnable(splashActivity, 3));

            }
        } else {
            splashActivity.runOnUiThread(new SplashRunnable(splashActivity, 4));
        }

    }

    @Override
    public void onComplete(gc.i_2 taskResult) {
        String str = "";
        switch (action) {
            case 0:
                if (taskResult.k()) {
                    bg.e_2 remoteConfig = this.activity.remoteConfig;
                    String json = remoteConfig != null ? remoteConfig.d() : str;
                    try {
                        RemoteConfigData remoteConfigData = (RemoteConfigData) new mg.l_2().b(json);
                        NetworkUtils.setUpdatedStatus(this.activity, remoteConfigData.getUpdated_status());
                        NetworkUtils.setAppLiveStatus(this.activity, remoteConfigData.getApp_live_status());
                        NetworkUtils.setNewPackage(this.activity, remoteConfigData.getNew_package());
                        NetworkUtils.setShowAds(this.activity, remoteConfigData.getShow_ads());
                        Integer updated_type = remoteConfigData.getUpdated_type();
                        // In this branch a missing updated_type is stored as 0 and a missing click
                        // counter as 3, so both stored values are always overwritten; the default
                        // branch leaves them untouched instead.
                        NetworkUtils.setUpdatedType(this.activity, updated_type != null ? updated_type.intValue() : 0);
                        Integer user_click_counter = remoteConfigData.getUser_click_counter();
                        NetworkUtils.setUserClickCounter(this.activity, user_click_counter != null ? user_click_counter.intValue() : 3);
                        // Each static takes the value of the getter on its own line, for example
                        // bannerAdUnit from getOnresume_open_app; the default branch keeps the
                        // same pairing.
                        SplashActivity.adsId = remoteConfigData.getAds_id();

                        SplashActivity.bannerAdUnit = remoteConfigData.getOnresume_open_app();
                        SplashActivity.nativeAdUnit = remoteConfigData.getNative_language();
                        SplashActivity.rewardAdUnit = remoteConfigData.getNative_ob_1();
                        SplashActivity.exitAdUnit = remoteConfigData.getNative_ob_2();
                        SplashActivity.homeAdUnit = remoteConfigData.getNative_ob_full();
                        SplashActivity.editorAdUnit = remoteConfigData.getNative_ob_4();
                        SplashActivity.creationAdUnit = remoteConfigData.getNative_edit_leave();
                        SplashActivity.resultAdUnit = remoteConfigData.getNative_exit();
                        SplashActivity.splashInterstitialAd = remoteConfigData.getInterstitial_main_collgae();
                        SplashActivity.createInterstitialAd = remoteConfigData.getInterstitial_main_edit();
                        SplashActivity.saveInterstitialAd = remoteConfigData.getInterstitial_main_story();
                        SplashActivity.shareInterstitialAd = remoteConfigData.getInterstitial_main_creation();
                        SplashActivity.appOpenAdUnit = remoteConfigData.getSplash_open_app();
                        // Called inside the try just before returning, so the success path reaches
                        // billing setup only once.
                        this.activity.setupBilling();

                        return;
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }
                }

                // Reached when the task did not succeed or anything in the try threw, including a
                // null parse result, so billing setup still follows a failed or unreadable config.
                this.activity.setupBilling();
                return;
            default:
                // This branch applies the config without checking k() and never calls
                // setupBilling, so it only refreshes stored values.
                try {
                    bg.e_2 remoteConfig = this.activity.remoteConfig;
                    String json = remoteConfig != null ? remoteConfig.d() : str;
                    RemoteConfigData remoteConfigData = (RemoteConfigData) new mg.l_2().b(json);
                    NetworkUtils.setUpdatedStatus(this.activity, remoteConfigData.getUpdated_status());
                    NetworkUtils.setAppLiveStatus(this.activity, remoteConfigData.getApp_live_status());
                    String new_package = remoteConfigData.getNew_package();
                    // A null package, update type or click counter keeps the value stored earlier,
                    // unlike code 0, which writes defaults.
                    if (new_package != null) {
                        NetworkUtils.setNewPackage(this.activity, new_package);
                    }
                    NetworkUtils.setShowAds(this.activity, remoteConfigData.getShow_ads());
                    Integer updated_type = remoteConfigData.getUpdated_type();
                    if (updated_type != null) {
                        NetworkUtils.setUpdatedType(this.activity, updated_type.intValue());
                    }
                    Integer user_click_counter = remoteConfigData.getUser_click_counter();
                    if (user_click_counter != null) {
                        NetworkUtils.setUserClickCounter(this.activity, user_click_counter.intValue());
                    }
                    SplashActivity.adsId = remoteConfigData.getAds_id();
                    // Here appOpenAdUnit is assigned before the other ad units, with the same
                    // getter it gets under code 0.
                    SplashActivity.appOpenAdUnit = remoteConfigData.getSplash_open_app();
                    SplashActivity.bannerAdUnit = remoteConfigData.getOnresume_open_app();
                    SplashActivity.nativeAdUnit = remoteConfigData.getNative_language();
                    SplashActivity.rewardAdUnit = remoteConfigData.getNative_ob_1();
                    SplashActivity.exitAdUnit = remoteConfigData.getNative_ob_2();
                    SplashActivity.homeAdUnit = remoteConfigData.getNative_ob_full();
                    SplashActivity.editorAdUnit = remoteConfigData.getNative_ob_4();
                    SplashActivity.creationAdUnit = remoteConfigData.getNative_edit_leave();
                    SplashActivity.resultAdUnit = remoteConfigData.getNative_exit();
                    SplashActivity.splashInterstitialAd = remoteConfigData.getInterstitial_main_collgae();
                    SplashActivity.createInterstitialAd = remoteConfigData.getInterstitial_main_edit();
                    SplashActivity.saveInterstitialAd = remoteConfigData.getInterstitial_main_story();
                    SplashActivity.shareInterstitialAd = remoteConfigData.getInterstitial_main_creation();
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
                return;
        }
    }

    @Override
    public void onFailure(Exception exception) {
        // A failed task still continues into billing setup, as a completed one does under code 0.
        this.activity.setupBilling();

    }
}
