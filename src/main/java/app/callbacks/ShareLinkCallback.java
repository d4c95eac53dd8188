/*
 * Finishes the share flow that SaveShareClickListener starts. When the short-link request
 * completes, the action code picks which share runs with the link, and a failure listener is
 * registered whose own action code picks a share without it. Actions 0 to 3 are completion targets
 * and 4 to 7 are failure targets, paired 0 with 5, 1 with 6, 2 with 4, and 3 or higher with 7.
 */
package app.callbacks;

import android.net.Uri;


import photo.collage.maker.selfie.beautycamera.activities.Save_Share_Activity;
import tasks.CompletionListener;
import tasks.FailureListener;
import tasks.PendingTask;

public final class ShareLinkCallback implements CompletionListener, FailureListener {

    public final int action;
    public final Save_Share_Activity activity;

    public ShareLinkCallback(Save_Share_Activity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onComplete(PendingTask task) {
        switch (action) {
            case 0:
                if (task.isSuccessful()) {
                    // The short link is read only on success; an unsuccessful task goes straight
                    // to registering the fallback.
                    Uri uri = ((oa.c_2) task.getResult()).getShortLink();
                    activity.shareVideoFile(activity.videoPath, uri.toString());
                }
                // Registered on every completion, successful or not.
                task.addFailureListener(new ShareLinkCallback(activity, 5));
                break;

            case 1:
                if (task.isSuccessful()) {
                    Uri uri = ((oa.c_2) task.getResult()).getShortLink();
                    activity.shareVideoWithText("com.instagram.android", uri.toString());
                }
                task.addFailureListener(new ShareLinkCallback(activity, 6));
                break;

            case 2:
                if (task.isSuccessful()) {
                    Uri uri = ((oa.c_2) task.getResult()).getShortLink();
                    activity.shareVideoWithText("com.facebook.katana", uri.toString());
                }
                task.addFailureListener(new ShareLinkCallback(activity, 4));
                break;

            default:
                if (task.isSuccessful()) {
                    Uri uri = ((oa.c_2) task.getResult()).getShortLink();
                    activity.shareVideoWithText("com.whatsapp", uri.toString());
                }
                task.addFailureListener(new ShareLinkCallback(activity, 7));
                break;
        }
    }

    @Override
    public final void onFailure(Exception e) {
        switch (action) {
            case 4:
                activity.shareVideoToApp("com.facebook.katana");
                break;

            case 5:
                activity.shareVideoApp(activity.videoPath);
                break;

            case 6:
                activity.shareVideoToApp("com.instagram.android");
                break;

            // Action 7, and any value other than 4 to 6, falls back to the same package as
            // completion action 3.
            default:
                activity.shareVideoToApp("com.whatsapp");
                break;
        }
    }
}
