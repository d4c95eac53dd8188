/*
 * Reacts to a dismissed dialog on the video screen by calling imageLoader.b() on the activity and
 * logging any exception that call throws.
 */
package app.callbacks;

import android.content.DialogInterface;

import photo.collage.maker.selfie.beautycamera.activities.VideosPlayActivity;

public final class VideosDismissListener implements DialogInterface.OnDismissListener {

    public final int action;
    public final VideosPlayActivity activity;

    public VideosDismissListener(VideosPlayActivity videosPlayActivity, int n) {
        action = n;
        activity = videosPlayActivity;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        VideosPlayActivity activity = this.activity;
        // Both branches run the same call, so the value of action makes no difference to a
        // dismiss.
        switch (action) {
            case 0:
                try {
                    activity.imageLoader.b();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            default:
                try {
                    activity.imageLoader.b();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }
}
