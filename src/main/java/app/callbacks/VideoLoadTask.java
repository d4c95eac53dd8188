/*
 * Runs on a background thread to find an already saved output.mp4 for the current
 * VideosPlayActivity item, then starts the player on the UI thread. The derived file name is
 * stored statically on VideosPlayActivity, and the found path on the activity.
 */
package app.callbacks;

import android.os.AsyncTask;

import java.io.File;

import app.core2.AppUtils;
import photo.collage.maker.selfie.beautycamera.activities.VideosPlayActivity;

public final class VideoLoadTask extends AsyncTask<Void, Void, Void> {

    public final VideosPlayActivity activity;

    public VideoLoadTask(VideosPlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    public final Void doInBackground(Void... params) {
        if (activity.videoData != null) {
            // The file name is the text after the last '/': 'a/b/clip1' gives 'clip1', and with no
            // '/', lastIndexOf gives -1 so the whole string is kept.
            VideosPlayActivity.currentFileName =
                    activity.videoData.getAsset_url()
                            .substring(activity.videoData.getAsset_url().lastIndexOf('/') + 1);

            String dir = AppUtils.getRootDirectory(activity) + VideosPlayActivity.currentFileName;

            File file = new File(dir);
            if (file.exists()) {
                for (File f : file.listFiles()) {
                    if (f.getName().equals("output.mp4")) {
                        activity.currentVideoPath = f.getAbsolutePath();
                        break;
                    }
                }
            }
        }
        return null;
    }

    @Override
    public final void onPostExecute(Void result) {
        // initPlayer runs whether or not output.mp4 was found; currentVideoPath otherwise keeps
        // its earlier value.
        activity.initPlayer();
    }
}
