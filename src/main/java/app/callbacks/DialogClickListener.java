/*
 * A single positive-button listener serves several screens' dialogs. The type given to the
 * constructor picks the action, and the stored activity is cast to the screen that case expects,
 * so a mismatched pair throws ClassCastException when the button is clicked. Types 0 and 1 close
 * an editor screen and may then show the shared interstitial, using the click counter and ad-unit
 * settings kept on CollageApplication and SplashActivity. Type 3 deletes the current photo and
 * restarts the viewer, and type 4 opens the app's settings page. Type 2 and every other type
 * return to MainActivity.
 */
package app.callbacks;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;

import java.io.File;

import app.core2.AppUtils;
import helpers.ListSizeHelper;
import photo.collage.maker.selfie.beautycamera.activities.EditImageActivity;
import photo.collage.maker.selfie.beautycamera.activities.MainActivity;
import photo.collage.maker.selfie.beautycamera.activities.PuzzleViewActivity;
import photo.collage.maker.selfie.beautycamera.activities.SplashActivity;
import photo.collage.maker.selfie.beautycamera.activities.VideosPlayActivity;
import photo.collage.maker.selfie.beautycamera.creation.MyPhotoShowingActivity;
import photo.collage.maker.selfie.beautycamera.nativead.CollageApplication;
import photo.collage.maker.selfie.beautycamera.picker.PhotoPickerActivity;

public final class DialogClickListener implements DialogInterface.OnClickListener {

    // Selects which dialog's positive action runs
    public final int type;
    public final Activity activity;


    public DialogClickListener(Activity activity, int i) {
        this.type = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int position) {
        switch (this.type) {
            case 0: {
                EditImageActivity activity1 = EditImageActivity.currentInstance;
                EditImageActivity activity = (EditImageActivity) this.activity;

                // The counter goes up on every confirmed exit, before any premium or ad check, so
                // exits that show no ad still count toward the threshold.
                CollageApplication.Ads_Counter++;
                activity.backPressCount = 0;
                // The screen is finished first; the interstitial is then shown with this activity
                // as its host.
                activity.finish();
                if (!AppUtils.isPremium(activity)) {
                    if (!CollageApplication.getIsAdsTypeNo()) {
                        // Ad units are matched by name, and the loop does not break, so every
                        // entry with this name is checked.
                        for (int i = 0; i < ListSizeHelper.size(SplashActivity.Companion); i++) {
                            if (SplashActivity.adsAdUnit.get(i).getAdsName().equals("interstitial_edit_screen_back")) {
                                if (SplashActivity.adsAdUnit.get(i).getEnableAds()) {
                                    // For example, with a threshold of 3 and a counter at 2 before
                                    // this click, the increment makes it 3, the ad shows and the
                                    // counter resets to 0.
                                    if (CollageApplication.Ads_Counter >= CollageApplication.getUserClickCounter()) {
                                        try {
                                            // If no interstitial is loaded, nothing shows and the
                                            // counter is not reset, so the next exit tries again.
                                            if (MainActivity.interstitialAd != null) {
                                                MainActivity.interstitialAd.show(activity);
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
                    }
                }
                return;
            }

            case 1: {
                PuzzleViewActivity activity2 = PuzzleViewActivity.currentInstance;
                PuzzleViewActivity activity = (PuzzleViewActivity) this.activity;

                // The flow is the same as type 0, but for the collage screen: it uses its own
                // ad-unit name and resets editState instead of backPressCount.
                CollageApplication.Ads_Counter++;
                activity.editState = 0;
                activity.finish();
                if (!AppUtils.isPremium(activity)) {
                    if (!CollageApplication.getIsAdsTypeNo()) {
                        for (int i = 0; i < ListSizeHelper.size(SplashActivity.Companion); i++) {
                            if (SplashActivity.adsAdUnit.get(i).getAdsName().equals("interstitial_collage_edit_screen_back")) {
                                if (SplashActivity.adsAdUnit.get(i).getEnableAds()) {
                                    if (CollageApplication.Ads_Counter >= CollageApplication.getUserClickCounter()) {
                                        try {
                                            if (MainActivity.interstitialAd != null) {
                                                MainActivity.interstitialAd.show(activity);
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
                    }
                }
                return;
            }


            case 2: {
                VideosPlayActivity activity3 = (VideosPlayActivity) activity;
                String unused = VideosPlayActivity.interstitialAdId;
                Intent intent = new Intent(activity3, MainActivity.class);
                intent.setFlags(65536);
                activity3.startActivity(intent);
                activity3.finish();
                return;
            }
            case 3: {
                MyPhotoShowingActivity activity4 = (MyPhotoShowingActivity) this.activity;
                // The photo to delete is whichever page the pager shows at the moment of the
                // click.
                activity4.pageIndex = activity4.viewPager.getCurrentItem();
                File file = new File((String) activity4.photoPaths.get(activity4.pageIndex));
                // If the file is already gone, the delete and the scan are skipped, but its path
                // is still removed from the list.
                if (file.exists()) {
                    file.delete();
                    // The scan reports the deleted path to the media store so that other apps stop
                    // listing it.
                    MediaScannerConnection.scanFile(activity4.thisActivity, new String[]{String.valueOf(file)}, (String[]) null, new ScanCompletionListener(2));
                }
                // The int index selects the element by position, not by value.
                activity4.photoPaths.remove(activity4.pageIndex);

                // Restart the screen so the pager reloads without the deleted photo
                activity4.finish();
                // Turning off the transitions on both the close and the relaunch makes the restart
                // look like an in-place refresh.
                activity4.overridePendingTransition(0, 0);
                activity4.startActivity(activity4.getIntent());
                activity4.overridePendingTransition(0, 0);
                return;
            }
            case 4: {
                // The dialog is cancelled before the settings screen opens, so it is not still
                // showing on return.
                dialog.cancel();
                // Open this app's system settings page
                Intent intent2 = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent2.setData(Uri.fromParts("package", "photo.collage.maker.selfie.beautycamera", null));
                // Request code 101 lets the activity recognise the return from settings in its
                // activity-result handling.
                this.activity.startActivityForResult(intent2, 101);
                return;
            }
            default: {
                // Any type outside 0 to 4 lands here, so the activity must then be a
                // PhotoPickerActivity.
                PhotoPickerActivity activity6 = (PhotoPickerActivity) this.activity;
                int unused3 = PhotoPickerActivity.bannerId;
                Intent intent3 = new Intent(activity6, MainActivity.class);
                intent3.setFlags(65536);
                activity6.startActivity(intent3);
                activity6.finish();
                return;
            }
        }
    }


}
