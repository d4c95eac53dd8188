/*
 * Downloads one video file over HTTP while the activity shows a progress dialog. onPreExecute
 * takes a wake lock, calls player.t(false) and shows the dialog. doInBackground streams params[0]
 * into a file named after the activity's videoData, kept in activity.savedFile, and publishes
 * percentages that onProgressUpdate writes to the bar and label. The background result is null on
 * success or cancel and an error text otherwise. onPostExecute releases the lock and either
 * removes the file and reports the error or updates the screen.
 */
package app.handlers;

import android.app.Dialog;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.PowerManager;
import android.view.View;
import android.widget.TextView;

import com.sasank.roundedhorizontalprogress.RoundedHorizontalProgressBar;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import ads.NetworkUtils;
import photo.collage.maker.selfie.beautycamera.R;
import photo.collage.maker.selfie.beautycamera.activities.VideosPlayActivity;

public final class VideoDownloadTask extends AsyncTask {
    public PowerManager.WakeLock wakeLock;
    public final VideosPlayActivity activity;
    /**
     * context only supplies the PowerManager in onPreExecute; every other access goes through
     * activity.
     */
    public final VideosPlayActivity context;

    public VideoDownloadTask(VideosPlayActivity activity, VideosPlayActivity context) {
        super();
        this.activity = activity;
        this.context = context;
    }

    @Override
    public final Object doInBackground(Object[] args) {
        String[] params = (String[]) args;
        VideosPlayActivity activity = this.activity;
        HttpURLConnection connection = null;
        FileOutputStream outputStream = null;
        InputStream inputStream = null;

        String result;
        try {
            String url = params[0];
            connection = (HttpURLConnection) (new URL(url)).openConnection();
            connection.connect();
            inputStream = null;
            // Any status other than 200 stops before a file is created, returning text such as
            // "Server returned HTTP 404 Not Found".
            if (connection.getResponseCode() != 200) {
                inputStream = null;
                outputStream = null;
                result = "Server returned HTTP " + connection.getResponseCode();

                String separator = " ";
                result = result + separator + connection.getResponseMessage();
                return result;
            }

            // getContentLength gives -1 when the server sends no length, and then no progress is
            // published at all.
            int contentLength = connection.getContentLength();
            InputStream tempInput = connection.getInputStream();
            inputStream = tempInput;

            File tempFile = new File(
                    NetworkUtils.getFilePath(
                            activity,
                            activity.videoData.getName()
                    )
            );

            // savedFile is set before the stream opens, so onPostExecute can delete a partial file
            // after an error.
            activity.savedFile = tempFile;
            FileOutputStream tempOut = new FileOutputStream(activity.savedFile);

            outputStream = tempOut;

            int bytesRead = 0;
            byte[] buffer = new byte[4096];
            long total = 0L;

            while ((bytesRead = inputStream.read(buffer)) != -1) {
                // On cancel the input is closed and null returned; the finally block still closes
                // both streams and disconnects, and AsyncTask then calls onCancelled instead of
                // onPostExecute.
                if (this.isCancelled()) {
                    inputStream.close();
                    result = null;
                    return result;
                }

                total += (long) bytesRead;
                // The percentage is computed in long so total*100 cannot overflow int on large
                // files: 2048 of 8192 bytes gives 204800 / 8192 = 25.
                if (contentLength > 0) {
                    long progress = total * 100L / contentLength;

                    int percent = (int) progress;
                    this.publishProgress(new Integer[]{percent});
                }

                outputStream.write(buffer, 0, bytesRead);
            }
        } catch (Exception exception) {
            // Any failure becomes its toString() as the result, which onPostExecute treats as an
            // error message.
            result = exception.toString();
            return result;
        } finally {
            // Close errors are swallowed so disconnect still runs. After the early non-200 return
            // both streams are null, and only the connection is closed.
            try {
                if (outputStream != null) {
                    outputStream.close();
                }

                if (inputStream != null) {
                    inputStream.close();
                }
            } catch (IOException ignored) {
            }

            if (connection != null) {
                connection.disconnect();
            }

        }

        // null here means success, the same value the cancel path returns.
        return null;
    }

    @Override
    public final void onPostExecute(Object output) {
        String result = (String) output;
        // The lock taken in onPreExecute is released before any branch runs.
        this.wakeLock.release();
        VideosPlayActivity self = this.activity;
        // A non-null result is error text. savedFile is still null when the failure came before
        // the file was made, as with a non-200 status; the caught NullPointerException lets the
        // dialog still close.
        if (result != null) {
            try {
                if (self.savedFile.exists()) {
                    self.savedFile.delete();
                }
            } catch (NullPointerException error) {
                error.printStackTrace();
            }

            Dialog dialog = self.downloadDialog;
            dialog.dismiss();
            self.showToast("Download error: " + result);
        } else if (self.autoPlay) {
            // With autoPlay set, success shows the downloaded message and stores the file's path
            // in videoPath.
            String message = self.getString(R.string.video_downloaded);
            self.showToast(message);

            try {
                String path = Uri.fromFile(self.savedFile).getPath();
                self.videoPath = path;
            } catch (NullPointerException ignored) {
            }

            short value;
            View countView;
            TextView progressText;
            // pendingSave adds createShareLink and action report 2 ahead of report 3. Both
            // branches hide saveCountView (8, View.GONE), show savedCountView (0, View.VISIBLE),
            // reset the bar to 0 and the label to 00%, and close the dialog.
            if (self.pendingSave) {
                countView = self.saveCountView;
                value = 8;
                countView.setVisibility(value);
                countView = self.savedCountView;
                countView.setVisibility(0);
                self.createShareLink();
                self.reportVideoAction(2);
                self.reportVideoAction(3);
                RoundedHorizontalProgressBar progressBar = self.downloadProgressBar;
                value = 0;
                progressBar.setProgress(value);
                progressText = self.downloadProgressText;
                progressText.setText("00%");
                Dialog dialog = self.downloadDialog;
                dialog.dismiss();
                RoundedHorizontalProgressBar resetBar = self.downloadProgressBar;
                resetBar.setProgress(value);
                TextView resetText = self.downloadProgressText;
                resetText.setText("00%");
            } else {
                countView = self.saveCountView;
                value = 8;
                countView.setVisibility(value);
                countView = self.savedCountView;
                countView.setVisibility(0);
                self.reportVideoAction(3);
                RoundedHorizontalProgressBar progressBar = self.downloadProgressBar;
                byte zero = 0;
                progressBar.setProgress(zero);
                TextView text = self.downloadProgressText;
                text.setText("00%");
                Dialog dialog = self.downloadDialog;
                dialog.dismiss();
            }
        } else {
            // Without autoPlay the downloaded file is deleted, and download_failed is shown only
            // when the file existed.
            try {
                if (self.savedFile.exists()) {
                    self.savedFile.delete();
                    result = self.getString(R.string.download_failed);
                    self.showToast(result);
                }

            } catch (NullPointerException error) {
                error.printStackTrace();
            }
        }
    }

    @Override
    public final void onPreExecute() {
        super.onPreExecute();
        PowerManager powerManager = (PowerManager) this.context.getSystemService("power");
        String tag = VideoDownloadTask.class.getName();
        // Level 1 is PowerManager.PARTIAL_WAKE_LOCK, keeping the CPU awake; the 600000 ms timeout
        // frees it after ten minutes at most.
        PowerManager.WakeLock tempLock = powerManager.newWakeLock(1, tag);
        wakeLock = tempLock;

        tempLock.acquire(10 * 60 * 1000L /*10 minutes*/);

        VideosPlayActivity self = this.activity;
        b8.k1_2 player = VideosPlayActivity.player;
        if (player != null) {
            player.t(false);
        }

        // The dialog is shown only if the activity is not finishing and the dialog exists.
        if (!self.isFinishing()) {
            Dialog dialog = self.downloadDialog;
            if (dialog != null) {
                dialog.show();
            }
        }
    }

    @Override
    public final void onProgressUpdate(Object[] values) {
        Integer[] progress = (Integer[]) values;
        int percent;
        try {
            // A value that cannot be parsed skips the UI update, but the superclass call still
            // runs.
            percent = Integer.parseInt(String.valueOf(progress[0]));
        } catch (Exception error) {
            error.printStackTrace();
            super.onProgressUpdate((Object[]) progress);
            return;
        }

        VideosPlayActivity self = this.activity;
        String text;

        try {
            // Values up to 100 set both bar and label, so 25 gives 25%; anything above pins only
            // the bar at 100 and leaves the label as it was.
            if (percent <= 100) {
                percent = Integer.parseInt(String.valueOf(progress[0]));
                RoundedHorizontalProgressBar progressBar = self.downloadProgressBar;
                progressBar.setProgress(percent);
                TextView progressText = self.downloadProgressText;

                percent = Integer.parseInt(String.valueOf(progress[0]));
                text = String.valueOf(percent);
                StringBuilder sb = new StringBuilder();
                text = sb.append(text).append("%").toString();
                progressText.setText(text);
            } else {
                RoundedHorizontalProgressBar progressBar = self.downloadProgressBar;
                int full = 100;
                progressBar.setProgress(full);
            }
        } catch (Exception error) {
            error.printStackTrace();
        }

        super.onProgressUpdate((Object[]) progress);
    }
}
