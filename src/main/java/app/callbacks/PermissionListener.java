/*
 * Handles the Dexter multi-permission result for MainActivity. When every permission is granted,
 * it opens AllCreationActivity with no transition animation. Then, for a non-premium user with ads
 * enabled, it may show the stored interstitial if the remote ad unit interstitial_main_creation is
 * enabled and enough clicks have been counted. If any permission is permanently denied, it shows a
 * settings dialog; other denials do nothing.
 */
package app.callbacks;

import android.content.Intent;

import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.List;

import app.core2.AppUtils;
import permissions.PermissionDialogHelper;
import helpers.ListSizeHelper;
import photo.collage.maker.selfie.beautycamera.activities.AllCreationActivity;
import photo.collage.maker.selfie.beautycamera.activities.MainActivity;
import photo.collage.maker.selfie.beautycamera.activities.SplashActivity;
import photo.collage.maker.selfie.beautycamera.admodels.AdsRemoteConfig;
import photo.collage.maker.selfie.beautycamera.nativead.CollageApplication;

public final class PermissionListener implements MultiplePermissionsListener {
    public final MainActivity activity;

    public PermissionListener(MainActivity host) {
        this.activity = host;
    }

    @Override // com.karumi.dexter.listener.multi.MultiplePermissionsListener
    public final void onPermissionRationaleShouldBeShown(List list, PermissionToken permissionToken) {
        // Continues straight away, re-asking the system without showing any rationale of its own.
        permissionToken.continuePermissionRequest();
    }

    @Override // com.karumi.dexter.listener.multi.MultiplePermissionsListener
    public final void onPermissionsChecked(MultiplePermissionsReport multiplePermissionsReport) {
        boolean areAllPermissionsGranted = multiplePermissionsReport.areAllPermissionsGranted();
        MainActivity host = this.activity;
        if (areAllPermissionsGranted) {
            Intent intent = new Intent(host, AllCreationActivity.class);
            intent.setFlags(65536);
            host.startActivity(intent);
            // Premium users and the no-ads type skip the ad loop; both paths return right after
            // starting the activity.
            if (!AppUtils.isPremium(host) && !CollageApplication.getIsAdsTypeNo()) {
                for (int i = 0; i < ListSizeHelper.adUnitCount(SplashActivity.Companion); i++) {
                    // Needs Ads_Counter at or above the threshold. With a threshold of 3, a
                    // counter of 2 skips and a counter of 3 shows the ad and resets it to 0. A
                    // later matching unit in the same loop then passes only if the threshold is 0
                    // or below.
                    if (((AdsRemoteConfig.Publishers.AdUnit) SplashActivity.adsAdUnit.get(i)).getAdsName().equals("interstitial_main_creation") && ((AdsRemoteConfig.Publishers.AdUnit) SplashActivity.adsAdUnit.get(i)).getEnableAds() && CollageApplication.Ads_Counter >= CollageApplication.getUserClickCounter()) {
                        try {
                            r6.a_2 interstitialAd = MainActivity.interstitialAd;
                            // A null interstitial is skipped and the counter is left untouched.
                            if (interstitialAd != null) {
                                interstitialAd.show(host);
                                CollageApplication.appOpenManager.isAdShow = true;
                                CollageApplication.Ads_Counter = 0;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                return;
            }
            return;
        }
        // Denials that can still be requested again are ignored here.
        if (multiplePermissionsReport.isAnyPermissionPermanentlyDenied()) {
            PermissionDialogHelper.showSettingsDialog(host);
        }
    }
}
