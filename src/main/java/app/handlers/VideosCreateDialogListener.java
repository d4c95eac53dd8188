/*
 * Handles a dialog button on the video creation screen by opening ActivityMain and finishing the
 * current activity. Every action value starts ActivityMain with the same flag value and then
 * finishes. Only actions other than 0, 1 and 2 dismiss the download dialog first.
 */
package app.handlers;

import android.content.DialogInterface;
import android.content.Intent;

import java.util.concurrent.ConcurrentLinkedQueue;

import photo.collage.maker.selfie.beautycamera.activities.ActivityMain;
import photo.collage.maker.selfie.beautycamera.activities.VideosCreateActivity;

public final class VideosCreateDialogListener implements DialogInterface.OnClickListener {
    
    /**
     * Values 0, 1 and 2 behave identically, and any other value adds the dialog dismissal.
     */
    public final int action;
    public final VideosCreateActivity activity;

    public VideosCreateDialogListener(VideosCreateActivity activity, int i) {
        this.action = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        VideosCreateActivity videosCreateActivity = activity;
        switch (action) {
            case 0:
                ConcurrentLinkedQueue concurrentLinkedQueue = VideosCreateActivity.pendingTasks;
                videosCreateActivity.getClass();
                Intent intent = new Intent(videosCreateActivity, ActivityMain.class);
                // Every branch sets the same flag value, so the branches differ only in the
                // dismiss call.
                intent.setFlags(65536);
                videosCreateActivity.startActivity(intent);
                // Finishing after startActivity removes the creation screen from the back stack,
                // so pressing back from the main screen does not return to it.
                videosCreateActivity.finish();
                return;
            case 1:
                ConcurrentLinkedQueue concurrentLinkedQueue2 = VideosCreateActivity.pendingTasks;
                videosCreateActivity.getClass();
                Intent intent2 = new Intent(videosCreateActivity, ActivityMain.class);
                intent2.setFlags(65536);
                videosCreateActivity.startActivity(intent2);
                videosCreateActivity.finish();
                return;
            case 2:
                ConcurrentLinkedQueue concurrentLinkedQueue3 = VideosCreateActivity.pendingTasks;
                videosCreateActivity.getClass();
                Intent intent3 = new Intent(videosCreateActivity, ActivityMain.class);
                intent3.setFlags(65536);
                videosCreateActivity.startActivity(intent3);
                videosCreateActivity.finish();
                return;
            default:
                ConcurrentLinkedQueue concurrentLinkedQueue4 = VideosCreateActivity.pendingTasks;
                // The download dialog is dismissed before the activity finishes, so it does not
                // outlive the activity that owns it.
                videosCreateActivity.dismissDownloadDialog();
                Intent intent4 = new Intent(videosCreateActivity, ActivityMain.class);
                intent4.setFlags(65536);
                videosCreateActivity.startActivity(intent4);
                videosCreateActivity.finish();
                return;
        }
    }
}
