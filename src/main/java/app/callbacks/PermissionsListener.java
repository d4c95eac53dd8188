/*
 * Receives the outcome of a multi-permission request made with the Dexter library for the main
 * screen. When every permission is granted, it opens the frame editor for a result. It then
 * applies the interstitial rule for the "interstitial_main_story" unit: not premium, ads type
 * allowed, unit enabled, and click counter at or above the threshold. When some permission is
 * refused, it shows a settings dialog only if one was permanently denied.
 */
package app.callbacks;

import android.content.Intent;
import android.util.Log;

import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.List;

import app.core2.AppUtils;

import permissions.PermissionDialogHelper;

import helpers.ListSizeHelper;

import photo.collage.maker.selfie.beautycamera.activities.EditFramesActivity;
import photo.collage.maker.selfie.beautycamera.activities.MainActivity;
import photo.collage.maker.selfie.beautycamera.activities.SplashActivity;
import photo.collage.maker.selfie.beautycamera.admodels.AdsRemoteConfig;
import photo.collage.maker.selfie.beautycamera.nativead.CollageApplication;

public final class PermissionsListener implements MultiplePermissionsListener {

    public final MainActivity activity;

    public PermissionsListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPermissionRationaleShouldBeShown(List permissions, PermissionToken token) {
        // Continuing right away proceeds with the request without showing any rationale of this
        // screen's own.
        token.continuePermissionRequest();
    }

    @Override
    public final void onPermissionsChecked(MultiplePermissionsReport report) {
        MainActivity mainActivity;
        Intent intent;
        int i;
        boolean showAd;
        boolean premium;
        if (report.areAllPermissionsGranted()) {
            mainActivity = activity;
            Log.e("TAG", "Clicked: 0");
            intent = new Intent(mainActivity, EditFramesActivity.class);
            intent.setFlags(65536);
            // The editor is started before the ad check, so it opens whether or not an ad is
            // shown.
            mainActivity.startActivityForResult(intent, 1001);
            premium = AppUtils.isPremium(mainActivity);
            if (!premium && !CollageApplication.getIsAdsTypeNo()) {
                // The unit count is read again on each pass of the loop.
                for (i = 0; i < ListSizeHelper.getAdUnitCount(SplashActivity.Companion); ++i) {
                    String adsName = ((AdsRemoteConfig.Publishers.AdUnit) SplashActivity.adsAdUnit.get(i)).getAdsName();
                    if (adsName.equals("interstitial_main_story") && (
                            (AdsRemoteConfig.Publishers.AdUnit) SplashActivity.adsAdUnit.get(i)).getEnableAds().booleanValue()) {
                        showAd = true;
                    } else {
                        showAd = false;
                    }

                    // The counter is only compared and reset here, never raised, so reaching the
                    // threshold depends on other handlers.
                    if (showAd && CollageApplication.Ads_Counter >= CollageApplication.getUserClickCounter()) {
                        try {
                            r6.a_2 ad = MainActivity.interstitialAd;
                            if (ad != null) {
                                ad.show(mainActivity);
                                CollageApplication.appOpenManager.isAdShow = true;
                                CollageApplication.Ads_Counter = 0;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        } else {
            // A plain refusal without permanent denial shows nothing.
            showAd = report.isAnyPermissionPermanentlyDenied();
            if (showAd) {
                PermissionDialogHelper.showSettingsDialog(activity);
            }
        }

    }
}
