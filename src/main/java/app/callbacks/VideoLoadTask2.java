/*
 * Starts a video download for VideosPlayActivity from an AsyncTask. doInBackground builds download
 * options with medium priority, this task's URL, the app's download directory and the activity's
 * current file name. It attaches logging listeners for start, pause and cancel plus a progress
 * listener that receives this task, then starts the download with a ZipDownloadListener. The value
 * returned by start is stored in the activity's savedPosition. The title, label, progress bar and
 * dialog are public fields, so both listeners can reach them through this task.
 */
package app.callbacks;

import android.app.Dialog;
import android.os.AsyncTask;
import android.widget.TextView;

import com.sasank.roundedhorizontalprogress.RoundedHorizontalProgressBar;

import download.DownloadOptions;
import download.DownloadTask;
import listeners.CategoryResponseListener;
import listeners.ErrorLogger;
import photo.collage.maker.selfie.beautycamera.activities.VideosPlayActivity;
import priority.DownloadPriority;
import app.core2.AppUtils;

public final class VideoLoadTask2 extends AsyncTask {

    public static final int taskIndex;

    static {
        taskIndex = 0;
    }

    public final VideosPlayActivity activity;
    public final String videoUrl;
    public final String title;
    public final TextView label;
    public final RoundedHorizontalProgressBar progressBar;
    public final Dialog dialog;

    public VideoLoadTask2(VideosPlayActivity videosPlayActivity, String videoUrl, String title, android.widget.TextView textView, RoundedHorizontalProgressBar roundedHorizontalProgressBar, Dialog dialog) {
        this.activity = videosPlayActivity;
        this.title = title;
        this.videoUrl = videoUrl;
        this.label = textView;
        this.progressBar = roundedHorizontalProgressBar;
        this.dialog = dialog;
    }

    @Override
    public final Object doInBackground(Object[] params) {
        String[] stringParams = (String[]) params;
        VideosPlayActivity videosPlayActivity = this.activity;
        String downloadDirectory = AppUtils.getDownloadDirectory(videosPlayActivity);
        // The file name comes from the activity's static currentFileName rather than from this
        // task's title, so it must be set before the task runs.
        String fileName = VideosPlayActivity.currentFileName;
        DownloadOptions options = new DownloadOptions();
        options.priority = DownloadPriority.MEDIUM;
        options.url = this.videoUrl;
        options.dirPath = downloadDirectory;
        options.fileName = fileName;
        DownloadTask task = options.build();
        task.startListener = new ErrorLogger();
        task.pauseListener = new ErrorLogger();
        task.cancelListener = new ErrorLogger();
        task.progressListener = new CategoryResponseListener(this, 7);
        this.activity.savedPosition = task.start(new ZipDownloadListener(this));
        // Because null is returned, onPostExecute always receives null.
        return null;
    }

    @Override
    public final void onPostExecute(Object result) {
        String text = (String) result;
    }

    @Override
    public final void onPreExecute() {
        super.onPreExecute();
    }

}
