/*
 * On dialog dismissal, calls j() on the video activity's downloadManager and prints any exception
 * it throws.
 */
package app.handlers;

import android.content.DialogInterface;

import photo.collage.maker.selfie.beautycamera.activities.VideosPlayActivity;

public final class VideosPlayDismissListener implements DialogInterface.OnDismissListener {

    public final VideosPlayActivity activity;
    public final int action;

    public VideosPlayDismissListener(VideosPlayActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        VideosPlayActivity videosPlayActivity = activity;
        // Both branches run the same code, so action has no effect on the outcome.
        switch (action) {
            case 0:
                String str = VideosPlayActivity.assetFolderName;
                try {
                    // Exceptions from j() are printed and swallowed, so onDismiss itself never
                    // throws from this call.
                    videosPlayActivity.downloadManager.j();
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }

            default:
                String str2 = VideosPlayActivity.assetFolderName;
                try {
                    videosPlayActivity.downloadManager.j();
                    return;
                } catch (Exception e2) {
                    e2.printStackTrace();
                    return;
                }
        }
    }
}
