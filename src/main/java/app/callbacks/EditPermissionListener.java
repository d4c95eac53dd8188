/*
 * Handles the Dexter permission result for the edit entry point of MainActivity. On full grant it
 * opens the album picker in edit mode and may show the main-screen interstitial; on refusal it
 * offers the settings dialog only for a permanent denial. The ad path needs a non-premium user,
 * ads not switched off, an enabled unit named for the edit button, and the CollageApplication
 * click counter at or above its threshold.
 */
package app.callbacks;

import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.List;

import ads.InterstitialAd;
import app.core2.AppUtils;
import helpers.ListSizeHelper;
import permissions.PermissionDialogHelper;
import photo.collage.maker.selfie.beautycamera.activities.MainActivity;
import photo.collage.maker.selfie.beautycamera.activities.SplashActivity;
import photo.collage.maker.selfie.beautycamera.admodels.AdsRemoteConfig;
import photo.collage.maker.selfie.beautycamera.gallery.activity.CollageAlbumActivity;
import photo.collage.maker.selfie.beautycamera.nativead.CollageApplication;

public final class EditPermissionListener implements MultiplePermissionsListener {
    public final MainActivity activity;

    public EditPermissionListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPermissionsChecked(MultiplePermissionsReport multiplePermissionsReport) {
        if (multiplePermissionsReport.areAllPermissionsGranted()) {
            // Navigation happens first, whatever the ad checks below decide.
            CollageAlbumActivity.start(activity, 1, "edit");
            if (AppUtils.isPremium(activity) || CollageApplication.getIsAdsTypeNo()) {
                return;
            }

            for (int i = 0; i < ListSizeHelper.sizeOf(SplashActivity.Companion); i++) {
                if (((AdsRemoteConfig.Publishers.AdUnit) SplashActivity.adsAdUnit.get(i)).getAdsName().equals("interstitial_main_edit")) {
                    if (((AdsRemoteConfig.Publishers.AdUnit) SplashActivity.adsAdUnit.get(i)).getEnableAds()) {
                        if (CollageApplication.Ads_Counter >= CollageApplication.getUserClickCounter()) {
                            // If show() throws, the catch prints it and the counter keeps its
                            // value, so the next qualifying grant tries again.
                            try {
                                InterstitialAd interstitialAd = MainActivity.interstitialAd;
                                if (interstitialAd != null) {
                                    interstitialAd.show(activity);
                                    // Setting isAdShow on the shared app-open manager records that
                                    // an interstitial has just been shown.
                                    CollageApplication.appOpenManager.isAdShow = true;
                                    CollageApplication.Ads_Counter = 0;
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            }
            return;
        }
        if (multiplePermissionsReport.isAnyPermissionPermanentlyDenied()) {
            PermissionDialogHelper.showSettingsDialog(activity);
        }
    }

    @Override
    public final void onPermissionRationaleShouldBeShown(List list, PermissionToken permissionToken) {
        // No rationale is displayed; the request simply carries on to the system prompt.
        permissionToken.continuePermissionRequest();
    }
}
