/*
 * Handles the buttons of Save_Share_Activity, picked by an action code fixed at construction:
 * back, a home button that resets shared video state and may show an interstitial, and four share
 * buttons. When BaseActivity.selectedData is set, each share button first builds a long dynamic
 * link carrying the selected item's id and this app's package name, then asks for its short form
 * asynchronously. ShareLinkCallback receives that result and does the actual share. When
 * selectedData is null the video is shared at once without a link, to a fixed package or, for the
 * last button, with no package.
 */
package app.callbacks;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import ads.InterstitialAd;
import app.core2.AppUtils;
import platform.PackageInfoHelper;
import builders.LinkBuilder;
import helpers.ListSizeHelper;
import links.DynamicLinksEntry;
import linkservice.DynamicLinksService;
import player.PlayerController;
import photo.collage.maker.selfie.beautycamera.activities.MainActivity;
import photo.collage.maker.selfie.beautycamera.activities.Save_Share_Activity;
import photo.collage.maker.selfie.beautycamera.activities.SplashActivity;
import photo.collage.maker.selfie.beautycamera.activities.VideosPlayActivity;
import photo.collage.maker.selfie.beautycamera.admodels.AdsRemoteConfig;
import photo.collage.maker.selfie.beautycamera.nativead.CollageApplication;
import photo.collage.maker.selfie.beautycamera.utils.BaseActivity;

public final class SaveShareClickListener implements View.OnClickListener {

    /**
     * 0 is back, 1 home, 2 to 4 shares to fixed packages, and any other value the share without a
     * package.
     */
    public final int action;
    public final Save_Share_Activity activity;

    public SaveShareClickListener(Save_Share_Activity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                activity.onBackPressed();
                break;

            case 1: {
                // The click is counted before the ad gate below reads the counter: with a
                // threshold of 3 and a counter of 2, this click makes it 3, the ad is shown and
                // the counter resets to 0.
                CollageApplication.Ads_Counter++;
                // Each of the static video lists in VideosPlayActivity is emptied and stateFlag is
                // set to the string "false", so the next visit there starts from an empty state.
                VideosPlayActivity.selectedVideos.clear();
                VideosPlayActivity.savedVideos.clear();
                VideosPlayActivity.cachedVideos.clear();
                VideosPlayActivity.sharedVideos.clear();
                VideosPlayActivity.stateFlag = "false";
                VideosPlayActivity.pendingVideos.clear();
                VideosPlayActivity.failedVideos.clear();
                PlayerController player = Save_Share_Activity.exoPlayer;
                if (player != null) {
                    // The shared player is only paused here, not released.
                    player.setPlayWhenReady(false);
                }
                MainActivity.isInForeground = true;
                // finish() runs before the ad check, so any interstitial below is shown with an
                // activity that is already finishing.
                activity.finish();
                if (!AppUtils.isPremium(activity) && !CollageApplication.getIsAdsTypeNo()) {
                    for (int i = 0; i < ListSizeHelper.sizeOf(SplashActivity.Companion); i++) {
                        // Name, enable flag and counter threshold are all tested in one condition
                        // for each unit in the list.
                        if (((AdsRemoteConfig.Publishers.AdUnit) SplashActivity.adsAdUnit.get(i)).getAdsName()
                                .equals("interstitial_video_collage_share_screen_home_button")
                                && ((AdsRemoteConfig.Publishers.AdUnit) SplashActivity.adsAdUnit.get(i))
                                .getEnableAds()
                                && CollageApplication.Ads_Counter >= CollageApplication.getUserClickCounter()) {
                            try {
                                InterstitialAd interstitialAd = MainActivity.interstitialAd;
                                if (interstitialAd != null) {
                                    interstitialAd.show(activity);
                                    CollageApplication.appOpenManager.isAdShow = true;
                                    CollageApplication.Ads_Counter = 0;
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
                break;
            }

            case 2:
                try {
                    // With a selected item the share goes through a generated link; without one
                    // the video is shared directly and no callback is involved.
                    if (BaseActivity.selectedData != null) {
                        // Two builders are used: this one produces the long link, and a second one
                        // below asks for its short form.
                        DynamicLinksService linksService = (DynamicLinksService) DynamicLinksEntry.getInstance();
                        LinkBuilder linkBuilder = new LinkBuilder(linksService);
                        // The item's id is appended as the data query value, so an id of 42 yields
                        // a link ending in &data=42.
                        Uri link = Uri.parse("https://play.google.com/store/apps/details?id=photo.collage.maker.selfie.beautycamera&data="
                                + BaseActivity.selectedData.getId());
                        ((Bundle) linkBuilder.linkParameters).putParcelable("link", link);
                        // prepareLink runs only after the link parameter has been stored on the
                        // builder.
                        linkBuilder.prepareLink();
                        PackageInfoHelper.getInstance();
                        // The apn entry holds this app's own package name, read only after
                        // checkActive() has run on the helper.
                        Bundle androidParameters = new Bundle();
                        PackageInfoHelper appInfo = PackageInfoHelper.getInstance();
                        appInfo.checkActive();
                        androidParameters.putString("apn", appInfo.applicationContext.getPackageName());
                        linkBuilder.setAndroidParameters(androidParameters);
                        // buildLink returns at once; only the short-link request below is
                        // asynchronous.
                        Uri dynamicLink = linkBuilder.buildLink().getUri();
                        DynamicLinksService shortLinksService = (DynamicLinksService) DynamicLinksEntry.getInstance();
                        LinkBuilder shortLinkBuilder = new LinkBuilder(shortLinksService);
                        ((Bundle) shortLinkBuilder.shortLinkParameters).putParcelable("dynamicLink", dynamicLink);
                        // Action 3 on the callback selects the same package as this button, both
                        // for the share with the link and for the linkless fallback if the request
                        // fails.
                        shortLinkBuilder.buildShortLink().addOnCompleteListener(new ShareLinkCallback(activity, 3));
                    } else {
                        activity.shareVideoToApp("com.whatsapp");
                    }
                } catch (Exception e) {
                    // Any exception while building the links is only printed, so that click shares
                    // nothing.
                    e.printStackTrace();
                }
                break;

            case 3:
                try {
                    if (BaseActivity.selectedData != null) {
                        DynamicLinksService linksService = (DynamicLinksService) DynamicLinksEntry.getInstance();
                        LinkBuilder linkBuilder = new LinkBuilder(linksService);
                        Uri link = Uri.parse("https://play.google.com/store/apps/details?id=photo.collage.maker.selfie.beautycamera&data="
                                + BaseActivity.selectedData.getId());
                        ((Bundle) linkBuilder.linkParameters).putParcelable("link", link);
                        linkBuilder.prepareLink();
                        PackageInfoHelper.getInstance();
                        Bundle androidParameters = new Bundle();
                        PackageInfoHelper appInfo = PackageInfoHelper.getInstance();
                        appInfo.checkActive();
                        androidParameters.putString("apn", appInfo.applicationContext.getPackageName());
                        linkBuilder.setAndroidParameters(androidParameters);
                        Uri dynamicLink = linkBuilder.buildLink().getUri();
                        DynamicLinksService shortLinksService = (DynamicLinksService) DynamicLinksEntry.getInstance();
                        LinkBuilder shortLinkBuilder = new LinkBuilder(shortLinksService);
                        ((Bundle) shortLinkBuilder.shortLinkParameters).putParcelable("dynamicLink", dynamicLink);
                        // Callback action 2 pairs with this button's package in ShareLinkCallback.
                        shortLinkBuilder.buildShortLink().addOnCompleteListener(new ShareLinkCallback(activity, 2));
                    } else {
                        activity.shareVideoToApp("com.facebook.katana");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case 4:
                try {
                    if (BaseActivity.selectedData != null) {
                        DynamicLinksService linksService = (DynamicLinksService) DynamicLinksEntry.getInstance();
                        LinkBuilder linkBuilder = new LinkBuilder(linksService);
                        Uri link = Uri.parse("https://play.google.com/store/apps/details?id=photo.collage.maker.selfie.beautycamera&data="
                                + BaseActivity.selectedData.getId());
                        ((Bundle) linkBuilder.linkParameters).putParcelable("link", link);
                        linkBuilder.prepareLink();
                        PackageInfoHelper.getInstance();
                        Bundle androidParameters = new Bundle();
                        PackageInfoHelper appInfo = PackageInfoHelper.getInstance();
                        appInfo.checkActive();
                        androidParameters.putString("apn", appInfo.applicationContext.getPackageName());
                        linkBuilder.setAndroidParameters(androidParameters);
                        Uri dynamicLink = linkBuilder.buildLink().getUri();
                        DynamicLinksService shortLinksService = (DynamicLinksService) DynamicLinksEntry.getInstance();
                        LinkBuilder shortLinkBuilder = new LinkBuilder(shortLinksService);
                        ((Bundle) shortLinkBuilder.shortLinkParameters).putParcelable("dynamicLink", dynamicLink);
                        // Callback action 1 pairs with this button's package.
                        shortLinkBuilder.buildShortLink().addOnCompleteListener(new ShareLinkCallback(activity, 1));
                    } else {
                        activity.shareVideoToApp("com.instagram.android");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            default:
                try {
                    if (BaseActivity.selectedData != null) {
                        DynamicLinksService linksService = (DynamicLinksService) DynamicLinksEntry.getInstance();
                        LinkBuilder linkBuilder = new LinkBuilder(linksService);
                        Uri link = Uri.parse("https://play.google.com/store/apps/details?id=photo.collage.maker.selfie.beautycamera&data="
                                + BaseActivity.selectedData.getId());
                        ((Bundle) linkBuilder.linkParameters).putParcelable("link", link);
                        linkBuilder.prepareLink();
                        PackageInfoHelper.getInstance();
                        Bundle androidParameters = new Bundle();
                        PackageInfoHelper appInfo = PackageInfoHelper.getInstance();
                        appInfo.checkActive();
                        androidParameters.putString("apn", appInfo.applicationContext.getPackageName());
                        linkBuilder.setAndroidParameters(androidParameters);
                        Uri dynamicLink = linkBuilder.buildLink().getUri();
                        DynamicLinksService shortLinksService = (DynamicLinksService) DynamicLinksEntry.getInstance();
                        LinkBuilder shortLinkBuilder = new LinkBuilder(shortLinksService);
                        ((Bundle) shortLinkBuilder.shortLinkParameters).putParcelable("dynamicLink", dynamicLink);
                        // Callback action 0 shares the video file at videoPath together with the
                        // short link instead of targeting a package.
                        shortLinkBuilder.buildShortLink().addOnCompleteListener(new ShareLinkCallback(activity, 0));
                    } else {
                        // Without a selected item, the file at videoPath is shared through the
                        // share that targets no package.
                        activity.shareVideoApp(activity.videoPath);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }
}
