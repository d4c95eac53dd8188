/*
 * Handles the Retrofit reply for a video's details on the player screen. A network failure or a
 * non-200 code shows the key-error dialog, whose retry button uses DialogClickListener2 in mode 1.
 * A 200 whose body has status false uses the same dialog with mode 0. On success, the first item
 * of the returned list becomes the activity's videoData and its URL becomes currentVideoPath. The
 * four count views are then filled in, and the activity's local video paths are searched for a
 * copy whose path contains the video name. For a match, playback starts from the local copy,
 * preferring an output.mp4 in the folder named after the asset URL's last segment. Otherwise the
 * activity is asked to show the video state. Both paths end by setting up the download and zip
 * dialogs.
 */
package app.callbacks;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.widget.Button;

import java.io.File;
import java.util.ArrayList;

import photo.collage.maker.selfie.beautycamera.R;
import photo.collage.maker.selfie.beautycamera.activities.VideosPlayActivity;
import photo.collage.maker.selfie.beautycamera.nativead.VideosClass;
import app.core2.AppUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class VideoResponseCallback implements Callback<VideosClass> {

    public final VideosPlayActivity activity;

    /**
     * Besides naming this instance, mode is passed as the position that the retry button hands to
     * loadVideoById.
     */
    public final int mode;

    public VideoResponseCallback(VideosPlayActivity activity, int i) {
        this.activity = activity;
        this.mode = i;
    }

    /**
     * Network failures get the retry dialog of a non-200 reply.
     */
    @Override
    public final void onFailure(Call<VideosClass> call, Throwable th) {
        showRetryDialog();
    }

    /**
     * The retry dialog with listener mode 1. This callback's mode goes in as the position that the
     * listener hands to loadVideoById.
     */
    private void showRetryDialog() {
        final VideosPlayActivity videosPlayActivity = this.activity;
        try {
            Dialog dialog = new Dialog(videosPlayActivity);
            // Feature 1 is Window.FEATURE_NO_TITLE. Window features must be requested before
            // setContentView.
            dialog.requestWindowFeature(1);
            // A ColorDrawable of 0 is fully transparent, so only the inflated layout is visible.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            dialog.setContentView(R.layout.dialog_keyerror);
            ((Button) dialog.findViewById(R.id.tryagain)).setOnClickListener(new DialogClickListener2(this, dialog, mode, 1));
            // The dialog is not shown on a finishing activity, since adding a window there can
            // fail.
            if (!videosPlayActivity.isFinishing() && !dialog.isShowing()) {
                dialog.show();
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    @Override
    public final void onResponse(Call<VideosClass> call, Response<VideosClass> response) {
        int i;
        int foundLocal;

        try {
            i = response.code();
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }


        int mode = this.mode;

        final VideosPlayActivity videosPlayActivity = this.activity;

        // A non-200 code shows the retry dialog with listener mode 1.
        if (i != 200) {
            showRetryDialog();
            return;
        }
        try {
            // A null body throws NullPointerException here, which the outer catch logs, and no
            // dialog is shown.
            if (!response.body().isStatus() || !response.isSuccessful()) {
                try {
                    Dialog dialog2 = new Dialog(videosPlayActivity);
                    dialog2.requestWindowFeature(1);
                    dialog2.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                    dialog2.setContentView(R.layout.dialog_keyerror);
                    ((Button) dialog2.findViewById(R.id.tryagain)).setOnClickListener(new DialogClickListener2(this, dialog2, mode, 0));
                    if (!videosPlayActivity.isFinishing() && !dialog2.isShowing()) {
                        dialog2.show();
                        return;
                    }
                    return;
                } catch (Exception e3) {
                    e3.printStackTrace();
                    return;
                }
            }

            // A null list ends processing silently. An empty list makes get(0) throw, and the
            // outer catch logs it.
            if (response.body().getData().getDatass() == null) {
                return;
            }


            videosPlayActivity.videoData = response.body().getData().getDatass().get(0);
            VideosClass.Datas.Datass datas2 = videosPlayActivity.videoData;
            videosPlayActivity.currentVideoPath = datas2.getVideo_url();
            videosPlayActivity.reportStat(1);

            try {
                // saveCountView and savedCountView both show the save count. A
                // NullPointerException skips the remaining setText calls but not the rest of the
                // method.
                videosPlayActivity.saveCountView.setText(VideosPlayActivity.formatCount(datas2.getVideo_save_count()));
                videosPlayActivity.shareCountView.setText(VideosPlayActivity.formatCount(datas2.getVideo_share_count()));
                videosPlayActivity.savedCountView.setText(VideosPlayActivity.formatCount(datas2.getVideo_save_count()));
                videosPlayActivity.viewCountView.setText(VideosPlayActivity.formatCount(datas2.getVideo_view()));
            } catch (NullPointerException e5) {
                e5.printStackTrace();
            }
            foundLocal = 0;


            // Looks for an already downloaded copy of this video
            for (int index = 0; ; index++) {
                ArrayList arrayList = videosPlayActivity.localVideoPaths;
                try {
                    if (index >= arrayList.size()) {
                        break;
                    }
                    // A null videoData skips every path, so foundLocal stays 0 and showVideoState
                    // runs.
                    if (videosPlayActivity.videoData == null
                            || !((String) arrayList.get(index)).contains(videosPlayActivity.videoData.getName())) {
                        continue;
                    }
                } catch (NullPointerException e) {
                    break;
                }

                // The flag is set before the lookup so that a thrown exception still counts as
                // found.
                foundLocal = 1;
                try {
                    videosPlayActivity.currentVideoPath = (String) arrayList.get(index);
                    // 8 is View.GONE and 0 is View.VISIBLE, so the save count is hidden and the
                    // saved count shown.
                    videosPlayActivity.saveCountView.setVisibility(8);
                    videosPlayActivity.savedCountView.setVisibility(0);

                    try {
                        if (videosPlayActivity.videoData != null) {
                            String asset_url = videosPlayActivity.videoData.getAsset_url();
                            // 47 is the code of '/'. For an asset_url of "a/b/pack",
                            // currentFileName becomes "pack". With no slash, lastIndexOf gives -1
                            // and the whole string is kept.
                            int lastIndexOf = asset_url.lastIndexOf(47);
                            VideosPlayActivity.currentFileName = asset_url.substring(lastIndexOf + 1);
                            // The root directory and the name are joined with no separator added,
                            // so the root path must already end in one.
                            File file = new File(AppUtils.getRootDirectory(videosPlayActivity) + VideosPlayActivity.currentFileName);
                            if (file.exists()) {
                                // listFiles returns null when the path is not a directory. The
                                // NullPointerException that follows ends the search after
                                // initPlayer has run.
                                File[] listFiles = file.listFiles();
                                int length = listFiles.length;
                                for (int j = 0; j < length; j++) {
                                    if (listFiles[j].getName().equals("output.mp4")) {
                                        videosPlayActivity.currentVideoPath = listFiles[j].getAbsolutePath();
                                        break;
                                    }
                                }
                            }
                        }
                    } finally {
                        // initPlayer runs even when the folder lookup throws, so playback starts
                        // from whatever currentVideoPath holds.
                        videosPlayActivity.initPlayer();
                    }
                } catch (NullPointerException e) {
                    break;
                }
            }
            try {
                if (foundLocal == 0) {
                    // Only a video with no local copy gets showVideoState. A NullPointerException
                    // there also skips the dialog setup below.
                    videosPlayActivity.showVideoState(datas2);
                }
            } catch (NullPointerException e6) {
                e6.printStackTrace();
                return;
            }
            try {
                // If setupDownloadDialog throws NullPointerException, setupZipDialog is skipped
                // too.
                videosPlayActivity.setupDownloadDialog();
                videosPlayActivity.setupZipDialog();
            } catch (NullPointerException e7) {
                e7.printStackTrace();
                return;
            }
        } catch (Exception e8) {
            e8.printStackTrace();
        }
    }
}
