/*
 * Downloads one video URL into the activity's savedFile on a background thread and drives the
 * activity's progress dialog. onPreExecute takes a partial wake lock for at most ten minutes,
 * calls p(false) on the shared player and shows the dialog. doInBackground streams the body in 4
 * KB chunks and returns null on success or an error string. onPostExecute releases the lock and
 * picks among error, saved and discarded outcomes.
 */
package app.callbacks;

import android.content.Context;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.PowerManager;
import android.view.View;
import android.widget.Toast;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import app.core2.AppUtils;
import photo.collage.maker.selfie.beautycamera.activities.VideosPlayActivity;

public final class VideoDownloadTask extends AsyncTask
{
    public final Context context;
    public PowerManager.WakeLock wakeLock;
    public final VideosPlayActivity activity;

    public VideoDownloadTask(VideosPlayActivity activity, Context context)
    {
        this.activity = activity;
        this.context = context;
    }

    @Override
    public final Object doInBackground(Object[] objs)
    {
        // Only the first parameter is used, and it must be a String array.
        String[] urls = (String[]) objs;
        InputStream in = null;
        FileOutputStream fos = null;
        HttpURLConnection con = null;
        try
        {
            con = (HttpURLConnection) FirebasePerfUrlConnection.instrument(new URL(urls[0]).openConnection());
            con.connect();
            int length = con.getResponseCode();
            // Any status other than 200 ends the task with a message string, which onPostExecute
            // treats as an error.
            if (length != HttpURLConnection.HTTP_OK)
            {
                return "Server returned HTTP " + length + " " + con.getResponseMessage();
            }
            // getContentLength gives -1 when the server sends no length, which turns progress
            // updates off below.
            length = con.getContentLength();
            in = con.getInputStream();

            // The file is recorded on the activity before writing so onPostExecute can delete a
            // partial download.
            this.activity.savedFile = new File(AppUtils.getNamedVideoPath(this.activity, this.activity.videoData.getName()));

            fos = new FileOutputStream(this.activity.savedFile);

            byte[] byteBuffer = new byte[4096];
            long j = 0;
            while (true)
            {
                int byteCount = in.read(byteBuffer);
                if (byteCount == -1)
                {
                    break;
                }
                // Cancellation is checked after each read; breaking leaves a partial file and
                // falls through to return null.
                if (isCancelled())
                {
                    in.close();
                    break;
                }
                j += byteCount;
                if (length > 0)
                {
                    // The percent is computed in long before narrowing: 2,048,000 bytes of
                    // 4,096,000 gives 204,800,000 / 4,096,000 = 50. A body longer than its
                    // declared length yields values above 100, which onProgressUpdate caps.
                    publishProgress(new Integer[]{(int) ((100 * j) / length)});
                }
                fos.write(byteBuffer, 0, byteCount);
            }

        } catch (Exception e)
        {
            // A bad URL, connection failure or write error becomes its toString() text, shown in
            // the error toast.
            return e.toString();
        } finally
        {
            // Cleanup runs on every exit path, including the early status return where fos and in
            // are still null.
            try
            {
                if (fos != null)
                {
                    fos.close();
                }

                if (in != null)
                {
                    in.close();
                }

            } catch (IOException e2)
            {
                // close failures are ignored
            }

            if (con != null)
            {
                con.disconnect();
            }
        }

        return null;
    }

    @Override
    public final void onPostExecute(Object obj)
    {
        String result = (String) obj;
        // Released on every outcome, before the result branches.
        this.wakeLock.release();
        // On error the partial file is removed; savedFile may still be null when the failure came
        // before it was assigned, hence the NullPointerException catch.
        if (result != null)
        {
            try
            {
                if (this.activity.savedFile.exists())
                {
                    this.activity.savedFile.delete();
                }
            } catch (NullPointerException e)
            {
                e.printStackTrace();
            }

            this.activity.downloadDialog.dismiss();
            Toast.makeText(this.context, "Download error: " + result, Toast.LENGTH_LONG).show();
        } else if (this.activity.isSwiped)
        {
            // Success with isSwiped set completes the save: the saved counter view replaces the
            // save one and stat 3 is reported.
            Toast.makeText(this.context, "File downloaded", Toast.LENGTH_SHORT).show();

            try
            {
                this.activity.currentVideoPath = Uri.fromFile(this.activity.savedFile).getPath();

            } catch (NullPointerException e2) {
                //no action
            }

            // With newFlag set, the finished download is also shared and stat 2 is reported as
            // well as stat 3.
            if (this.activity.newFlag)
            {
                this.activity.saveCountView.setVisibility(View.GONE);

                this.activity.savedCountView.setVisibility(View.VISIBLE);
                this.activity.shareVideo();
                this.activity.reportStat(2);
                this.activity.reportStat(3);

                this.activity.downloadProgressBar.setProgress(0);
                this.activity.downloadProgressText.setText("00%");
                this.activity.downloadDialog.dismiss();
                this.activity.downloadProgressBar.setProgress(0);
                this.activity.downloadProgressText.setText("00%");

            } else
            {
                this.activity.saveCountView.setVisibility(View.GONE);
                this.activity.savedCountView.setVisibility(View.VISIBLE);

                this.activity.reportStat(3);
                this.activity.downloadProgressBar.setProgress(0);
                this.activity.downloadProgressText.setText("00%");
                this.activity.downloadDialog.dismiss();
            }

        } else
        {
            try
            {
                // Success without isSwiped discards the downloaded file, and the failure toast
                // appears only if the file existed.
                if (this.activity.savedFile.exists())
                {
                    this.activity.savedFile.delete();
                    Toast.makeText(this.context, "Download Failed", Toast.LENGTH_SHORT).show();
                }
            } catch (NullPointerException e3)
            {
                e3.printStackTrace();
            }
        }
    }

    @Override
    public final void onPreExecute()
    {
        super.onPreExecute();
        // Level 1 is PARTIAL_WAKE_LOCK, keeping the CPU on while the screen may turn off; 600000
        // ms caps it at ten minutes if release is never reached.
        this.wakeLock = ((PowerManager) this.context.getSystemService("power")).newWakeLock(1, VideoDownloadTask.class.getName());
        this.wakeLock.acquire(600000);

        if (VideosPlayActivity.player != null)
        {

            VideosPlayActivity.player.p(false);
        }

        // The dialog is shown only while the activity is not finishing and the dialog exists.
        if (!this.activity.isFinishing() && activity.downloadDialog != null)
        {
            this.activity.downloadDialog.show();
        }
    }

    @Override
    public final void onProgressUpdate(Object[] objectArray)
    {
        Integer[] IntegerArray = (Integer[]) objectArray;
        try
        {
            // Values up to 100 update both bar and text; larger ones, e.g. 103, pin the bar at 100
            // and leave the text at its previous value.
            if (Integer.parseInt(String.valueOf(IntegerArray[0])) <= 100)
            {
                this.activity.downloadProgressBar.setProgress(Integer.parseInt(String.valueOf(IntegerArray[0])));
                this.activity.downloadProgressText.setText(Integer.parseInt(String.valueOf(IntegerArray[0])) + "%");

            } else
            {
                this.activity.downloadProgressBar.setProgress(100);
            }
        } catch (Exception e)
        {
            e.printStackTrace();
        }
        super.onProgressUpdate((Object[]) IntegerArray);
    }
}
