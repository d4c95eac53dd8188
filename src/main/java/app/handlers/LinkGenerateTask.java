/*
 * Starts a download of sourceUrl in the background. doInBackground reads the app's storage path
 * and the folder name kept statically on VideosPlayActivity, and puts them with the URL on a new
 * rb.e_2 builder. The request from r() then gets its handler objects and is started with a
 * DownloadStatusListener bound to this task. The task's own result is always null.
 */
package app.handlers;

import android.app.Dialog;
import android.os.AsyncTask;
import android.widget.TextView;

import com.sasank.roundedhorizontalprogress.RoundedHorizontalProgressBar;

import ads.NetworkUtils;
import photo.collage.maker.selfie.beautycamera.activities.VideosPlayActivity;

public final class LinkGenerateTask extends AsyncTask {
    public static final int DEFAULT_MODE = 0;
    public final VideosPlayActivity activity;
    public final String fileName;
    public final String sourceUrl;
    public final TextView titleView;
    public final RoundedHorizontalProgressBar progressBar;
    public final Dialog dialog;

    public LinkGenerateTask(VideosPlayActivity activity, String sourceUrl, String fileName, TextView titleView, RoundedHorizontalProgressBar progressBar, Dialog dialog) {
        super();
        this.activity = activity;
        this.fileName = fileName;
        this.sourceUrl = sourceUrl;
        this.titleView = titleView;
        this.progressBar = progressBar;
        this.dialog = dialog;
    }

    @Override
    public final Object doInBackground(Object[] args) {
        String[] params = (String[]) args;
        VideosPlayActivity context = activity;

        String storagePath = NetworkUtils.getStoragePath(context);
        String cacheDir = VideosPlayActivity.assetFolderName;

        // The builder takes the source URL in e, the storage path in f and the folder name in i,
        // all set before r() is called to yield the request configured below.
        rb.e_2 builder = new rb.e_2(9, false);
        rb.e_2 requestBuilder = builder;
        requestBuilder.e = sourceUrl;
        requestBuilder.f = storagePath;
        rb.e_2 loadRequest = requestBuilder;
        loadRequest.i = cacheDir;
        b7.b_2 request = loadRequest.r();

        int listenerMode = DEFAULT_MODE;

        b7.b_2 videoRequester = request;
        // Handlers are attached before c(...) is called: gg.o_2 instances built with 9, 10 and 11
        // fill m, n and o, and k gets a b8.u_2 that holds this task.
        videoRequester.m = new gg.o_2(9);
        gg.o_2 timebaseQualityEvictor = new gg.o_2(10);
        videoRequester.n = timebaseQualityEvictor;

        gg.o_2 responseHandler = new gg.o_2(11);
        videoRequester.o = responseHandler;

        videoRequester.k = new b8.u_2(this, 24);
        b7.b_2 configuredRequester = videoRequester;

        // the value returned when the request starts is kept on the activity
        context.downloadId = configuredRequester.c(new DownloadStatusListener(this, listenerMode));
        // Always null, so onPostExecute always receives null.
        return null;
    }

    @Override
    public final void onPostExecute(Object result) {
        String linkValue = (String) result;
    }

    @Override
    public final void onPreExecute() {
        super.onPreExecute();
    }
}
