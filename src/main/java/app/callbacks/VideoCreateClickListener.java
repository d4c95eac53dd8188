/*
 * Shared click handler for the video creator screen, with kind choosing the action. 0 starts the
 * export, 1 pauses playback and shows the exit dialog, 2 dismisses that dialog and resumes
 * playback, and 3 closes the screen. Any other kind cancels a running export. Closing empties the
 * selection lists held in static fields of VideosPlayActivity, stops and releases the player,
 * finishes the screen and may show the shared interstitial ad, counted the same way as in
 * PremiumBackCallback. Kinds 2 and 3 dismiss exitDialog without checking it, so they rely on it
 * having been created.
 */
package app.callbacks;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import com.arthenica.mobileffmpeg.FFmpeg;

import helpers.ListSizeHelper;
import photo.collage.maker.selfie.beautycamera.R;
import photo.collage.maker.selfie.beautycamera.activities.MainActivity;
import photo.collage.maker.selfie.beautycamera.activities.SplashActivity;
import photo.collage.maker.selfie.beautycamera.activities.VideosCreateActivity;
import photo.collage.maker.selfie.beautycamera.activities.VideosPlayActivity;
import photo.collage.maker.selfie.beautycamera.admodels.AdsRemoteConfig;
import photo.collage.maker.selfie.beautycamera.nativead.CollageApplication;
import player.PlayerController;
import app.core2.AppUtils;

public final class VideoCreateClickListener implements View.OnClickListener {

    public final int kind;

    public final VideosCreateActivity activity;

    public VideoCreateClickListener(VideosCreateActivity videosCreateActivity, int kind) {
        this.kind = kind;
        this.activity = videosCreateActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = 0;
        switch (this.kind) {
            case 0:
                VideosCreateActivity videosCreateActivity = this.activity;
                videosCreateActivity.getClass();
                // Export is refused with a short toast only when the selection contains the text
                // entry and nothing is pending; every other state goes straight to startExport.
                if (VideosPlayActivity.selectedVideos.contains("text") && VideosPlayActivity.pendingVideos.size() == 0) {
                    Toast.makeText(videosCreateActivity, videosCreateActivity.getResources().getString(R.string.please_add_text), 0).show();
                    return;
                } else {
                    videosCreateActivity.startExport();
                    return;
                }
            case 1:
                VideosCreateActivity videosCreateActivity2 = this.activity;
                // A screen that is already finishing gets no dialog, and playback is left as it
                // is.
                if (videosCreateActivity2.isFinishing()) {
                    return;
                }
                PlayerController playerController = videosCreateActivity2.playbackController;
                if (playerController != null) {
                    // Playback is paused before the dialog opens; kind 2 resumes it.
                    playerController.setPlaying(false);
                }
                Dialog dialog = videosCreateActivity2.exitDialog;
                if (dialog != null) {
                    dialog.show();
                    return;
                }
                return;
            case 2:
                this.activity.exitDialog.dismiss();
                if (this.activity.playbackController != null) {
                    this.activity.playbackController.setPlaying(true);
                    return;
                }
                return;
            case 3:
                this.activity.exitDialog.dismiss();
                // These lists are static and outlive the screen, so without this step they would
                // still hold this session's entries the next time the screen opens.
                VideosPlayActivity.selectedVideos.clear();
                VideosPlayActivity.savedVideos.clear();
                VideosPlayActivity.cachedVideos.clear();
                VideosPlayActivity.sharedVideos.clear();
                VideosPlayActivity.stateFlag = "false";
                VideosPlayActivity.pendingVideos.clear();
                VideosPlayActivity.failedVideos.clear();
                PlayerController playerController2 = this.activity.playbackController;
                if (playerController2 != null) {
                    playerController2.setPlaying(false);
                }
                PlayerController playerController3 = this.activity.playbackController;
                if (playerController3 != null) {
                    playerController3.setPlaying(false);
                    // Once stopped and released, the player must not be used again on this screen.
                    this.activity.playbackController.stop();
                    this.activity.playbackController.release();
                }
                this.activity.finish();
                CollageApplication.Ads_Counter++;
                // Unlike the premium back handler, this also skips ads when getIsAdsTypeNo is true
                // and looks for interstitial_video_collage_edit_back. The loop keeps scanning
                // after a show, but the reset counter blocks further shows unless the threshold is
                // 0 or less.
                if (!AppUtils.isPremium(this.activity) && !CollageApplication.getIsAdsTypeNo()) {
                    while (true) {
                        if (i < ListSizeHelper.size(SplashActivity.Companion)) {
                            if (((AdsRemoteConfig.Publishers.AdUnit) SplashActivity.adsAdUnit.get(i)).getAdsName().equals("interstitial_video_collage_edit_back") && ((AdsRemoteConfig.Publishers.AdUnit) SplashActivity.adsAdUnit.get(i)).getEnableAds().booleanValue() && CollageApplication.Ads_Counter >= CollageApplication.getUserClickCounter()) {
                                try {
                                    if (MainActivity.interstitialAd != null) {
                                        MainActivity.interstitialAd.show(this.activity);
                                        CollageApplication.appOpenManager.isAdShow = true;
                                        CollageApplication.Ads_Counter = 0;
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            i++;
                        } else {
                            return;
                        }
                    }
                }
                return;
            default:
                VideosCreateActivity videosCreateActivity3 = this.activity;
                videosCreateActivity3.getClass();
                try {
                    // FFmpeg.cancel stops the running mobile-ffmpeg execution before ffmpegTask
                    // itself is cancelled with true.
                    FFmpeg.cancel();
                    // A null ffmpegTask throws here. The catch shows an error dialog and skips the
                    // progress reset below.
                    videosCreateActivity3.ffmpegTask.cancel(true);
                } catch (NullPointerException unused) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(videosCreateActivity3);
                    // setCancelable(false) keeps back from dismissing the dialog; OK is handled by
                    // ExitDialogClickListener with kind 3.
                    builder.setMessage("Something Wrong on this Video. \n Select another video!").setCancelable(false).setPositiveButton("OK", new ExitDialogClickListener(videosCreateActivity3, 3));
                    builder.create().show();
                    return;
                }
                // Reached only when both cancels return normally: the progress bar goes back to 0
                // and the download dialog closes.
                videosCreateActivity3.progressBar.setProgress(0);
                videosCreateActivity3.dismissDownloadDialog();
                return;
        }
    }
}
