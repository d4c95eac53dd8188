/*
 * Handles a dialog button on VideosCreateActivity by opening MainActivity and finishing the
 * current screen. Actions 0, 1 and 2 behave identically. Any other action also dismisses the
 * activity's download dialog before leaving.
 */
package app.callbacks;

import android.content.DialogInterface;
import android.content.Intent;

import java.util.concurrent.ConcurrentLinkedQueue;

import photo.collage.maker.selfie.beautycamera.activities.MainActivity;
import photo.collage.maker.selfie.beautycamera.activities.VideosCreateActivity;

public final class ExitDialogClickListener implements DialogInterface.OnClickListener {

    public final int action;
    public final VideosCreateActivity activity;

    /** Dialog handler that returns to MainActivity. */
    public ExitDialogClickListener(VideosCreateActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int i = action;
        VideosCreateActivity activity = this.activity;
        switch (i) {
            case 0:
                {
                    ConcurrentLinkedQueue queue = VideosCreateActivity.queue;
                    Intent intent = new Intent(activity, MainActivity.class);
                    intent.setFlags(65536);
                    // MainActivity is started before finish while this activity is still running.
                    // Finishing then removes VideosCreateActivity, so pressing back from
                    // MainActivity does not return to it.
                    activity.startActivity(intent);
                    activity.finish();
                    break;
                }
            case 1:
                {
                    ConcurrentLinkedQueue queue = VideosCreateActivity.queue;
                    Intent intent = new Intent(activity, MainActivity.class);
                    intent.setFlags(65536);
                    activity.startActivity(intent);
                    activity.finish();
                    break;
                }
            case 2:
                {
                    ConcurrentLinkedQueue queue = VideosCreateActivity.queue;
                    Intent intent = new Intent(activity, MainActivity.class);
                    intent.setFlags(65536);
                    activity.startActivity(intent);
                    activity.finish();
                    break;
                }
            default:
                {
                    ConcurrentLinkedQueue queue = VideosCreateActivity.queue;
                    // The download dialog is dismissed before finish so it is not left attached to
                    // a window that is being destroyed.
                    activity.dismissDownloadDialog();
                    Intent intent = new Intent(activity, MainActivity.class);
                    intent.setFlags(65536);
                    activity.startActivity(intent);
                    activity.finish();
                    break;
                }
        }
    }
}
