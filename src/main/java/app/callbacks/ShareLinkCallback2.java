/*
 * Handles three events on the video player screen. Method a runs when the delete dialog is
 * confirmed. It dismisses the dialog, deletes the file at currentVideoPath if present, and
 * finishes the activity with result -1. onComplete shares the video with the task's short link
 * when the task succeeded. It also registers a new instance as the task's failure listener.
 * onFailure shares the video through shareVideoApp, with no link.
 */
package app.callbacks;

import android.content.Intent;
import android.net.Uri;


import java.io.File;

import photo.collage.maker.selfie.beautycamera.activities.VideosPlayActivity;

public final class ShareLinkCallback2 implements tasks.OnCompleteListener, cd.c_2, tasks.FailureListener {

    public final VideosPlayActivity activity;


    public ShareLinkCallback2(VideosPlayActivity activity) {
        this.activity = activity;
    }

    // Deletes the current video file and closes the player once the dialog is confirmed
    @Override
    public final void a(cd.d_2 dialog) {
        String fileName = VideosPlayActivity.currentFileName;
        VideosPlayActivity videosPlayActivity = this.activity;
        videosPlayActivity.getClass();
        // When the wrapper's Dialog is null, the method throws before anything is deleted.
        android.app.Dialog alertDialog = dialog.a;
        if (alertDialog == null) {
            throw new NullPointerException("Called method on null Dialog. Create dialog using `Builder` before calling on Dialog");
        }
        alertDialog.dismiss();
        File file = new File(videosPlayActivity.currentVideoPath);
        // The return value of delete is ignored, so the result is still set and the activity still
        // finishes if deletion fails.
        if (file.exists()) {
            file.delete();
        }
        // -1 is the value of Activity.RESULT_OK.
        videosPlayActivity.setResult(-1, new Intent());
        videosPlayActivity.finish();
    }


    @Override
    public final void onComplete(tasks.Task task) {
        String fileName = VideosPlayActivity.currentFileName;
        VideosPlayActivity videosPlayActivity = this.activity;
        videosPlayActivity.getClass();

        if (task.isSuccessful()) {
            // The result must be a short link (oa.c_2). Any other type throws ClassCastException
            // and nothing is shared.
            Uri shortLink = ((oa.c_2) task.getResult()).getShortLink();
            ((oa.c_2) task.getResult()).getClass();
            videosPlayActivity.shareVideoFile(videosPlayActivity.currentVideoPath, shortLink.toString());
        }
        // The listener is added whatever the outcome. A failed task ends up in onFailure, which
        // shares the video without a link.
        task.addOnFailureListener(new ShareLinkCallback2(videosPlayActivity));
    }

    @Override
    public final void onFailure(Exception exc) {
        VideosPlayActivity videosPlayActivity = this.activity;
        // Only the file path is passed, so the fallback share carries no link.
        videosPlayActivity.shareVideoApp(videosPlayActivity.currentVideoPath);
    }
}
