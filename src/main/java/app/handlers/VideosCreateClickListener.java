/*
 * Handles three kinds of click for VideosCreateActivity, selected by actionType: 0 starts video
 * creation, 1 acts as back, and any other value cancels the running FFmpeg work. Creation reads
 * the static state of VideosPlayActivity to decide whether text must be supplied first.
 */
package app.handlers;

import android.app.AlertDialog;
import android.view.View;

import com.arthenica.mobileffmpeg.FFmpeg;

import java.util.concurrent.ConcurrentLinkedQueue;

import photo.collage.maker.selfie.beautycamera.R;
import photo.collage.maker.selfie.beautycamera.activities.VideosCreateActivity;
import photo.collage.maker.selfie.beautycamera.activities.VideosPlayActivity;

public final class VideosCreateClickListener implements View.OnClickListener {
    public final int actionType;
    public final VideosCreateActivity activity;

    public VideosCreateClickListener(VideosCreateActivity activity, int actionType) {
        this.actionType = actionType;
        this.activity = activity; // Store the activity reference
    }

    @Override
    public final void onClick(View view) {
        VideosCreateActivity activity = this.activity;
        switch (actionType) {
            case 0: {
                ConcurrentLinkedQueue pendingTasks = VideosCreateActivity.pendingTasks;

                // When videoNames contains "text", creation needs at least one selected item, and
                // otherwise the user gets a toast and nothing is created. Without "text", creation
                // starts directly.
                if (VideosPlayActivity.videoNames.contains("text")) {
                    if (!VideosPlayActivity.selectedItems.isEmpty()) {
                        activity.createVideo();
                    } else {
                        activity.showToast(activity.getString(R.string.please_add_text));
                    }
                } else {
                    activity.createVideo();
                }
                break;
            }

            case 1: { // Back button
                ConcurrentLinkedQueue pendingTasks = VideosCreateActivity.pendingTasks;
                activity.onBackPressed();
                break;
            }

            default: { // Cancel action
                ConcurrentLinkedQueue pendingTasks = VideosCreateActivity.pendingTasks;
                try {
                    // Attempt to cancel the FFmpeg task
                    FFmpeg.cancel();
                    activity.ffmpegTask.cancel(true);
                } catch (NullPointerException e) {
                    // Handle null pointer exception (task not running or null)
                    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                    // The dialog can only be closed through OK, whose handling is left to
                    // VideosCreateDialogListener. The early return skips the progress reset, which
                    // is therefore reached only when both cancels succeeded.
                    builder.setMessage(activity.getString(R.string.something_wrong_select_another_video))
                            .setCancelable(false)
                            .setPositiveButton(activity.getString(R.string.ok), new VideosCreateDialogListener(activity, 3));
                    builder.create().show();
                    return;
                }

                // Reset the progress bar and dismiss progress dialog
                activity.progressBar.setProgress(0);
                activity.dismissProgressDialog();
                break;
            }
        }
    }
}
