// Stands in for PRDownloader's DownloadRequest and its DownloadTask runner (not served), under the
// short names the player's cancel button reads: r is the id, t the status (5 = cancelled), g the
// running future, d the folder and e the file name.
package p3;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.Future;

import download.CancelListener;
import download.DownloadListener;
import download.PauseListener;
import download.ProgressListener;
import download.StartListener;
import priority.DownloadPriority;

public class b_2 implements Runnable {
    public static final int RUNNING = 1;
    public static final int COMPLETED = 3;
    public static final int CANCELLED = 5;
    public static final int FAILED = 6;

    public final String url;
    public final String d;
    public final String e;
    /**
     * Kept but never read: requests run in submission order on the fixed pool, unlike the
     * library's priority-ordered executor.
     */
    public final DownloadPriority priority;
    public int r;
    public volatile int t;
    public Future<?> g;
    public DownloadListener listener;
    public StartListener startListener;
    public PauseListener pauseListener;
    public CancelListener cancelListener;
    public ProgressListener progressListener;

    protected b_2(String url, String dirPath, String fileName, DownloadPriority priority) {
        this.url = url;
        this.d = dirPath;
        this.e = fileName;
        this.priority = priority;
    }

    @Override
    public void run() {
        t = RUNNING;
        m3.a_2.a().a.c.execute(new a_2(this, 0));
        File dir = new File(d);
        File temp = new File(dir, e + ".temp");
        HttpURLConnection connection = null;
        try {
            dir.mkdirs();
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(20000);
            connection.setReadTimeout(20000);
            int code = connection.getResponseCode();
            if (code / 100 != 2) {
                throw new IOException("HTTP " + code);
            }
            long total = connection.getContentLengthLong();
            long done = 0;
            // No Range header is sent and the temp file is opened without append, so a stopped
            // download starts over, while the library resumes from the temp file's length.
            try (InputStream in = connection.getInputStream(); FileOutputStream out = new FileOutputStream(temp)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    if (t == CANCELLED || Thread.currentThread().isInterrupted()) {
                        return;
                    }
                    out.write(buffer, 0, n);
                    done += n;
                    final long current = done;
                    if (progressListener != null) {
                        m3.a_2.a().a.c.execute(() -> progressListener.onProgress(current, total));
                    }
                }
            }
            File target = new File(dir, e);
            target.delete();
            if (!temp.renameTo(target)) {
                throw new IOException("cannot rename " + temp);
            }
            t = COMPLETED;
            o3.b_2.a().a.remove(r);
            m3.a_2.a().a.c.execute(new a_2(this, 1));
        } catch (IOException | RuntimeException ex) {
            if (t == CANCELLED) {
                return;
            }
            t = FAILED;
            temp.delete();
            o3.b_2.a().a.remove(r);
            m3.a_2.a().a.c.execute(new a_2(this, 2));
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
