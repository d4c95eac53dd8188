/*
 * Handles the Retrofit reply to a video-details request made for a given position. A failed call,
 * a code other than 200 or a false status flag shows a retry dialog whose button, through
 * DialogClickListener, fetches the same position again. A good reply stores the first video entry
 * in the activity, fills the save, share and view counters, then searches the downloaded files for
 * that video's name. A match switches the activity to its downloaded state and prefers an
 * output.mp4 from the asset folder; with no match the video is loaded for playback. Errors are
 * printed, not propagated.
 */
package app.handlers;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import java.io.File;
import java.util.Objects;

import ads.NetworkUtils;

import photo.collage.maker.selfie.beautycamera.R;
import photo.collage.maker.selfie.beautycamera.activities.VideosPlayActivity;
import photo.collage.maker.selfie.beautycamera.nativead.VideosClass;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class VideosResponseCallback implements Callback<VideosClass> {

    public final VideosPlayActivity activity;

    /**
     * Position passed back to fetchVideoInfo when the user taps retry.
     */
    public final int position;

    public VideosResponseCallback(VideosPlayActivity videosPlayActivity, int position) {
        this.activity = videosPlayActivity;
        this.position = position;
    }

    /**
     * Network failures get the same retry dialog as error replies.
     */
    public final void onFailure(Call<VideosClass> call, Throwable throwable) {
        try {
            final Dialog dialog = new Dialog(this.activity);
            dialog.requestWindowFeature(1);
            // A missing window becomes an exception here, caught below before any background is
            // set.
            Objects.requireNonNull((Window) dialog.getWindow());
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            dialog.setContentView(R.layout.dialog_keyerror);
            ((Button) dialog.findViewById(R.id.tryagain)).setOnClickListener(new DialogClickListener(this, this.position, 1, dialog));
            // show is skipped while the activity is finishing, so no window is added to an
            // activity that is going away.
            if (!this.activity.isFinishing() && !dialog.isShowing()) {
                dialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void onResponse(Call<VideosClass> call, Response<VideosClass> response) {
        try {
            int code = response.code();
            final int pos = this.position;
            final VideosPlayActivity videosActivity = this.activity;
            // Only code 200 is read as data; e.g. 404 or 500 go to the retry dialog in the else
            // branch.
            if (code == 200) {
                try {
                    // A 200 body with a false status flag is handled like an error reply; a null
                    // body throws here and is printed by the outer catch with no dialog.
                    if (!response.body().isStatus() || !response.isSuccessful()) {
                        try {
                            final Dialog dialog = new Dialog(videosActivity);
                            dialog.requestWindowFeature(1);
                            Objects.requireNonNull((Window) dialog.getWindow());
                            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                            dialog.setContentView(R.layout.dialog_keyerror);
                            ((Button) dialog.findViewById(R.id.tryagain)).setOnClickListener(new DialogClickListener(this, pos, 0, dialog));
                            if (!videosActivity.isFinishing() && !dialog.isShowing()) {
                                dialog.show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else if (response.body().getData().datass != null) {
                        // Only the first entry is used; an empty list throws, and the outer catch
                        // prints it.
                        final VideosClass.Datas.Datass datas = response.body().getData().datass.get(0);
                        videosActivity.videoData = datas;
                        try {
                            videosActivity.videoPath = datas.getVideo_url();
                            videosActivity.reportVideoAction(1);
                            try {
                                // A failure while filling counters is printed and does not stop
                                // the download check; savedCountView shows the same save count as
                                // saveCountView.
                                videosActivity.saveCountView.setText(VideosPlayActivity.formatCount(datas.getVideo_save_count()));
                                videosActivity.shareCountView.setText(VideosPlayActivity.formatCount(datas.getVideo_share_count()));
                                videosActivity.savedCountView.setText(VideosPlayActivity.formatCount(datas.getVideo_save_count()));
                                videosActivity.viewCountView.setText(VideosPlayActivity.formatCount(datas.getVideo_view()));
                            } catch (NullPointerException e2) {
                                e2.printStackTrace();
                            }
                            int i = 0;
                            boolean found = false;
                            // Scans downloadedFiles for a path containing the video's name; a null
                            // entry or null name ends the scan and leaves found as it was.
                            while (true) {
                                try {
                                    if (i >= videosActivity.downloadedFiles.size()) {
                                        break;
                                    }
                                    if (videosActivity.videoData == null || !videosActivity.downloadedFiles.get(i).contains(videosActivity.videoData.getName())) {
                                        i++;
                                        continue;
                                    }
                                } catch (NullPointerException ignored) {
                                    break;
                                }
                                // A failure while resolving a matched file still counts the video as downloaded
                                try {
                                    // On a match found is set and the scan goes on, so a later
                                    // matching path overwrites videoPath.
                                    videosActivity.videoPath = videosActivity.downloadedFiles.get(i);
                                    videosActivity.saveCountView.setVisibility(View.GONE);
                                    videosActivity.savedCountView.setVisibility(View.VISIBLE);
                                    videosActivity.showDownloadedState();
                                    VideosClass.Datas.Datass finalVideoData = videosActivity.videoData;
                                    if (finalVideoData != null) {
                                        String assetUrl = finalVideoData.getAsset_url();
                                        androidx.lifecycle.g0_2 state = NetworkUtils.downloadState;
                                        // The folder name is the part of the asset URL after the
                                        // last occurrence of the character passed to lastIndexOf;
                                        // without that character the whole URL is used.
                                        VideosPlayActivity.assetFolderName = assetUrl.substring(assetUrl.lastIndexOf(47) + 1);
                                        // The name is appended directly to the download directory
                                        // string, with no separator added here.
                                        File file = new File(NetworkUtils.getDownloadDir(videosActivity) + VideosPlayActivity.assetFolderName);
                                        if (file.exists()) {
                                            File[] fileArr = file.listFiles();
                                            Objects.requireNonNull(fileArr);
                                            for (File fileIn : fileArr) {
                                                // An output.mp4 in that folder replaces the path
                                                // taken from downloadedFiles.
                                                if (fileIn.getName().equals("output.mp4")) {
                                                    videosActivity.videoPath = fileIn.getAbsolutePath();
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                    found = true;
                                    i++;
                                } catch (NullPointerException ignored) {
                                    found = true;
                                    break;
                                }
                            }
                            // The remote entry is loaded for playback only when no downloaded copy
                            // matched.
                            if (!found) {
                                videosActivity.loadVideo(datas);
                            }
                            // Both download dialogs are prepared whether or not a local copy was
                            // found.
                            videosActivity.setupDownloadDialog();
                            videosActivity.setupZipDownloadDialog();
                        } catch (NullPointerException e3) {
                            e3.printStackTrace();
                        }
                    }
                } catch (Exception e4) {
                    e4.printStackTrace();
                }
            } else {
                try {
                    final Dialog dialog = new Dialog(videosActivity);
                    dialog.requestWindowFeature(1);
                    Objects.requireNonNull((Window) dialog.getWindow());
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                    dialog.setContentView(R.layout.dialog_keyerror);
                    ((Button) dialog.findViewById(R.id.tryagain)).setOnClickListener(new DialogClickListener(this, pos, 1, dialog));
                    if (!videosActivity.isFinishing() && !dialog.isShowing()) {
                        dialog.show();
                    }
                } catch (Exception e5) {
                    e5.printStackTrace();
                }
            }
        } catch (Exception e6) {
            e6.printStackTrace();
        }
    }
}
