/*
 * Reacts to the outcome of a Dexter multi-permission request made from MainActivity for the
 * collage entry point. Once every permission is granted it opens the album picker in collage mode.
 * Unless the user is premium or ads are switched off, it may then show the shared interstitial
 * stored in MainActivity.interstitialAd, gated by the ad-unit list and the click counter kept in
 * CollageApplication. On refusal it acts only when a permission was permanently denied, by
 * offering the settings dialog.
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

public final class CollagePermissionListener implements MultiplePermissionsListener {
    public final MainActivity activity;

    public CollagePermissionListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPermissionsChecked(MultiplePermissionsReport multiplePermissionsReport) {
        if (multiplePermissionsReport.areAllPermissionsGranted()) {
            // The album is started before any ad logic, so premium status or an ad failure does
            // not stop the navigation.
            CollageAlbumActivity.start(activity, 9, "collage");
            if (AppUtils.isPremium(activity) || CollageApplication.getIsAdsTypeNo()) {
                return;
            }

            // Walks the ad-unit list by index; only the unit named for the main collage button
            // counts, and the loop does not stop at a match.
            for (int i = 0; i < ListSizeHelper.sizeOf(SplashActivity.Companion); i++) {
                if (((AdsRemoteConfig.Publishers.AdUnit) SplashActivity.adsAdUnit.get(i)).getAdsName().equals("interstitial_main_collage")) {
                    if (((AdsRemoteConfig.Publishers.AdUnit) SplashActivity.adsAdUnit.get(i)).getEnableAds()) {
                        // The counter is only read here, not raised: with a threshold of 3, a
                        // counter of 2 skips the ad and a counter of 3 shows it.
                        if (CollageApplication.Ads_Counter >= CollageApplication.getUserClickCounter()) {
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
            }
            return;
        }
        // A denial without the permanent flag does nothing, leaving the user on MainActivity.
        if (multiplePermissionsReport.isAnyPermissionPermanentlyDenied()) {
            PermissionDialogHelper.showSettingsDialog(activity);
        }
    }

    @Override
    public final void onPermissionRationaleShouldBeShown(List list, PermissionToken permissionToken) {
        // No rationale is displayed; the request carries straight on to the system prompt.
        permissionToken.continuePermissionRequest();
    }
}
