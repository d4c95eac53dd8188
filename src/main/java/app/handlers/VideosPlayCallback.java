/*
 * Handles results for the video player activity. c reads a map of permission grants and, by
 * storageFlag, checks local video or loads it. d dismisses a dialog, deletes the video file and
 * finishes with RESULT_OK. onComplete shares the video with a short dynamic link when one was
 * produced, and onFailure falls back to sharing the app link.
 */
package app.handlers;

import android.content.Intent;
import android.net.Uri;

import com.google.firebase.dynamiclinks.internal.ShortDynamicLinkImpl;

import java.io.File;
import java.util.Map;

import gc.d_2;
import gc.e_2;
import g.a_2;
import rk.c_2;
import ue.b_2;

import photo.collage.maker.selfie.beautycamera.activities.VideosPlayActivity;

public final class VideosPlayCallback implements a_2, c_2, d_2, e_2 {

    public final VideosPlayActivity activity;

    public VideosPlayCallback(VideosPlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void c(Object o) {
        Map<String, Boolean> map = (Map<String, Boolean>) o;
        VideosPlayActivity activity = this.activity;
        String str = VideosPlayActivity.assetFolderName;
        // Boolean.TRUE.equals counts a missing key the same as false. Three grant sets are
        // accepted: both media permissions, the user-selected visual permission, or both legacy
        // storage permissions.
        if (Boolean.TRUE.equals(map.get("android.permission.READ_MEDIA_IMAGES")) && Boolean.TRUE.equals(map.get("android.permission.READ_MEDIA_VIDEO"))) {
            // Flag 120 checks local video, 110 leaves the chain and reaches loadOrDownloadVideo,
            // and any other value does nothing. For example, a map with only the user-selected
            // permission true and flag 110 ends in loadOrDownloadVideo.
            int i = activity.storageFlag;
            if (i == 120) {
                activity.checkLocalVideo();
                return;
            } else if (i != 110) {
                return;
            }
        } else if (Boolean.TRUE.equals(map.get("android.permission.READ_MEDIA_VISUAL_USER_SELECTED"))) {
            int i2 = activity.storageFlag;
            if (i2 == 120) {
                activity.checkLocalVideo();
                return;
            } else if (i2 != 110) {
                return;
            }
        } else if (!Boolean.TRUE.equals(map.get("android.permission.READ_EXTERNAL_STORAGE")) || !Boolean.TRUE.equals(map.get("android.permission.WRITE_EXTERNAL_STORAGE"))) {
            com.google.android.play.core.appupdate.b_2.I(activity);
            return;
        } else {
            int i3 = activity.storageFlag;
            if (i3 == 120) {
                activity.checkLocalVideo();
                return;
            } else if (i3 != 110) {
                return;
            }
        }
        // Reached only with storageFlag 110 in one of the granted branches.
        activity.loadOrDownloadVideo();
    }

    @Override
    public void d(s5.i_2 dialogHolder) {
        VideosPlayActivity activity = this.activity;
        String str = VideosPlayActivity.assetFolderName;
        androidx.appcompat.app.h0_2 dialog = (androidx.appcompat.app.h_2) dialogHolder.a;
        // The dialog comes from the holder's field a. A null value throws before any file is
        // touched.
        if (dialog == null) {
            throw new NullPointerException("Called method on null Dialog. Create dialog using `Builder` before calling on Dialog");
        }
        dialog.dismiss();
        // The file at videoPath is deleted only if it exists. The activity then returns -1
        // (RESULT_OK) and finishes.
        File file = new File(activity.videoPath);
        if (file.exists()) {
            file.delete();
        }
        activity.setResult(-1, new Intent());
        activity.finish();
    }

    @Override
    public void onComplete(gc.i_2 taskResult) {
        VideosPlayActivity activity = this.activity;
        String str = VideosPlayActivity.assetFolderName;
        Uri uri = null;
        // When k() is true, field b of the ShortDynamicLinkImpl result is the link. The video is
        // shared with its string form, or null when b is null.
        if (taskResult.k()) {
            uri = ((ShortDynamicLinkImpl) (b_2) taskResult.i()).b;
            String str2 = activity.videoPath;
            activity.shareVideoFile(str2, uri != null ? uri.toString() : null);
        }
        // Registers a new callback through c whether or not k() was true.
        taskResult.c(new VideosPlayCallback(activity));
    }

    @Override
    public void onFailure(Exception exc) {
        VideosPlayActivity activity = this.activity;
        // Without a short link, sharing falls back to shareAppLink for the same video path.
        activity.shareAppLink(activity.videoPath);
    }
}
