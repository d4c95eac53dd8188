package app.callbacks;

import android.content.Intent;
import android.net.Uri;

import com.google.firebase.dynamiclinks.internal.ShortDynamicLinkImpl;

import java.io.File;

import photo.collage.maker.selfie.beautycamera.activities.VideosPlayActivity;

/**
 * Player callback with three handlers: a() deletes the current video after the dialog is
 * confirmed, onComplete shares it with link text taken from the task result, and onFailure shares
 * it through shareVideoApp.
 */
public final class ShareLinkCallback2 implements g8.d_2, cd.c_2, g8.e_2 {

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
        androidx.appcompat.app.l0_2 alertDialog = dialog.a;
        // A dialog that was never built throws here, before any file is deleted or the activity is
        // finished.
        if (alertDialog == null) {
            throw new NullPointerException("Called method on null Dialog. Create dialog using `Builder` before calling on Dialog");
        }
        alertDialog.dismiss();
        File file = new File(videosPlayActivity.currentVideoPath);
        if (file.exists()) {
            file.delete();
        }
        // -1 is Activity.RESULT_OK, so the caller gets it even when no file existed to delete.
        videosPlayActivity.setResult(-1, new Intent());
        videosPlayActivity.finish();
    }


    @Override
    public final void onComplete(g8.i_2 task) {
        String fileName = VideosPlayActivity.currentFileName;
        VideosPlayActivity videosPlayActivity = this.activity;
        videosPlayActivity.getClass();

        if (task.k()) {
            // The result must be a ShortDynamicLinkImpl. Any other type throws ClassCastException
            // and nothing is shared.
            Uri shortLink = ((ShortDynamicLinkImpl) (oa.c_2) task.i()).b;
            ((oa.c_2) task.i()).getClass();
            videosPlayActivity.shareVideoFile(videosPlayActivity.currentVideoPath, shortLink.toString());
        }
        // A new callback is registered on the task whether or not the share ran.
        task.c(new ShareLinkCallback2(videosPlayActivity));
    }

    @Override // g8.e_2
    public final void onFailure(Exception exc) {
        VideosPlayActivity videosPlayActivity = this.activity;
        // shareVideoApp takes only the path, with no link text.
        videosPlayActivity.shareVideoApp(videosPlayActivity.currentVideoPath);
    }
}
