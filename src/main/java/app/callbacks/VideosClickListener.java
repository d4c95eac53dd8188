/*
 * Handles clicks on the video screen, with action choosing the behaviour: starting a download,
 * going back, saving or sharing the current video, confirming a delete, or cancelling a running
 * download or zip task. The save path (2) and the share path (4) first look for the video among
 * localVideoPaths. They start a VideoDownloadTask only when no path matches.
 */
package app.callbacks;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import java.io.File;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Future;

import helpers.ListSizeHelper;
import listeners.ErrorLogger;
import photo.collage.maker.selfie.beautycamera.activities.VideosPlayActivity;

public final class VideosClickListener implements View.OnClickListener {

    public final int action;
    public final VideosPlayActivity activity;

    public VideosClickListener(VideosPlayActivity videosPlayActivity, int n) {
        action = n;
        activity = videosPlayActivity;
    }

    @Override
    public void onClick(View view) {
        final VideosPlayActivity activity = this.activity;
        switch (action) {

            case 0:
                activity.startDownload();
                break;

            case 1:
                activity.onBackPressed();
                break;


            case 2:
                for (int i = 0; i < activity.localVideoPaths.size(); i++) {
                    // Matching is by substring in list order, so the first path that contains the
                    // video's name wins. For example, a name of "clip" matches both "clip.mp4" and
                    // "clip_2.mp4", and whichever comes first is used.
                    if (((String) activity.localVideoPaths.get(i)).contains(activity.videoData.getName())) {
                        activity.currentVideoPath = (String) activity.localVideoPaths.get(i);
                        Toast.makeText(activity, "Video Downloaded", Toast.LENGTH_SHORT).show();
                        activity.saveCountView.setVisibility(View.GONE);
                        activity.savedCountView.setVisibility(View.VISIBLE);
                        return;
                    }
                }

                // The task is kept in fetchTask, which action 7 later cancels.
                activity.fetchTask = new VideoDownloadTask(activity, activity);
                activity.fetchTask.execute(new String[]{activity.currentVideoPath});
                break;

            case 3:
                Toast.makeText(activity, "Video Downloaded", Toast.LENGTH_SHORT).show();
                break;


            // The local list is reloaded before searching. newFlag stays true only when a
            // download has to run first.
            case 4:
                activity.newFlag = true;
                activity.loadLocalVideos();
                for (int i = 0; i < activity.localVideoPaths.size(); i++) {
                    if (((String) activity.localVideoPaths.get(i)).contains(activity.videoData.getName())) {
                        activity.newFlag = false;
                        activity.currentVideoPath = (String) activity.localVideoPaths.get(i);
                        // A local match is shared at once and reported with code 2, and no
                        // download starts.
                        activity.shareVideo();
                        activity.reportStat(2);
                        return;
                    }
                }

                activity.fetchTask = new VideoDownloadTask(activity, activity);
                activity.fetchTask.execute(new String[]{activity.currentVideoPath});
                break;


            case 5:
                activity.shareVideoApp(activity.currentVideoPath);
                break;


            case 6:
                try {
                    // ShareLinkCallback2 is paired with the "Delete" label and ErrorLogger with
                    // "Cancel". Any exception, including the null-dialog one thrown below, is
                    // logged, and then no dialog is shown.
                    cd.e_2 builder = new cd.e_2();
                    builder.a = activity;
                    builder.b = "Delete?";
                    builder.c = "Are you sure want to delete this file?";
                    builder.d = false;
                    ShareLinkCallback2 deleteListener = new ShareLinkCallback2(activity);
                    builder.e = new k0.d_2("Delete", -111, deleteListener);
                    ErrorLogger cancelListener = new ErrorLogger();
                    builder.f = new k0.d_2("Cancel", -111, cancelListener);
                    Dialog dialog = builder.a().a;
                    if (dialog == null) {
                        throw new NullPointerException("Called method on null Dialog. Create dialog using `Builder` before calling on Dialog");
                    }
                    dialog.show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case 7:
                // isSwiped is set before the task is cancelled. The progress bar and text are then
                // reset to 0 and "00%", so the next download's display starts from zero.
                activity.isSwiped = true;
                activity.fetchTask.cancel(true);
                activity.downloadDialog.dismiss();
                activity.downloadProgressBar.setProgress(0);
                activity.downloadProgressText.setText("00%");
                break;


            default:
                activity.zipDialog.dismiss();
                activity.zipProgressBar.setProgress(0);
                activity.zipProgressText.setText("00%");
                activity.isSwiped = true;
                activity.downloadTask.cancel(true);
                int i = activity.savedPosition;
                ConcurrentHashMap<Integer, p3.b_2> concurrentHashMap = o3.b_2.a().a;
                // The entry is looked up by savedPosition. When none exists, only the dialog and
                // task steps above take effect.
                p3.b_2 downloadTask = concurrentHashMap.get(i);
                if (downloadTask != null) {
                    downloadTask.t = 5;
                    Future<?> future = downloadTask.g;
                    if (future != null) {
                        // Future.cancel(true) also interrupts the worker thread if that work is
                        // already running.
                        future.cancel(true);
                    }
                    m3.a_2.a().a.c.execute(new p3.a_2(downloadTask, 3));
                    String str = downloadTask.d;
                    String str2 = downloadTask.e;
                    StringBuilder tempPath = ListSizeHelper.o(str);
                    tempPath.append(File.separator);
                    tempPath.append(str2);
                    m3.a_2.a().a.b.execute(new androidx.viewpager2.widget.p_2(downloadTask.r, (tempPath.toString() + ".temp"), 2));
                    // The entry is removed by the key stored in the entry itself, not by
                    // savedPosition.
                    concurrentHashMap.remove(Integer.valueOf(downloadTask.r));
                    return;
                }
                break;
        }
    }
}
