// Stands in for AndroidVideoCache (com.danikula.videocache), not served by Maven: a small working
// replacement. This is its HttpProxyCacheServer under an obfuscated name. Instead of a local
// proxy it caches each video in the background and serves later plays from the cached file.
package i3;

import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * c(url) gives the address a player should open: the cached file once the whole video is cached,
 * otherwise the URL itself, and then the video is downloaded into the cache in the background
 * (once per URL at a time). A download is written to a .download file and renamed when complete,
 * so a cut-off download is never served.
 */
public class f_2 {
    private final c_2 config;
    private final Set<String> downloading = new HashSet<>();
    private final ExecutorService worker = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "video-cache");
        thread.setDaemon(true);
        return thread;
    });

    public f_2(c_2 config) {
        this.config = config;
    }

    public String c(String url) {
        File cached = cacheFile(url);
        if (cached.isFile()) {
            config.diskUsage.touch(cached);
            return Uri.fromFile(cached).toString();
        }
        if (url.startsWith("http://") || url.startsWith("https://")) {
            synchronized (downloading) {
                if (downloading.add(url)) {
                    worker.execute(() -> download(url, cached));
                }
            }
        }
        // While a video is still being cached, the player streams it separately from the same URL,
        // so it is fetched twice; the real server's proxy URL feeds the player from that one
        // download.
        return url;
    }

    private File cacheFile(String url) {
        return new File(config.cacheRoot, config.fileNameGenerator.generate(url));
    }

    private void download(String url, File target) {
        File partial = new File(target.getPath() + ".download");
        HttpURLConnection connection = null;
        try {
            if (!config.cacheRoot.isDirectory() && !config.cacheRoot.mkdirs()) {
                throw new IOException("Cannot create cache folder " + config.cacheRoot);
            }
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(15000);
            int code = connection.getResponseCode();
            if (code != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + code + " for " + url);
            }
            long length = connection.getContentLengthLong();
            long written = 0;
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(partial)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                    written += n;
                }
            }
            if (length >= 0 && written != length) {
                throw new IOException("Download of " + url + " cut off at " + written + " of " + length + " bytes");
            }
            if (!partial.renameTo(target)) {
                throw new IOException("Cannot complete cache file " + target);
            }
            config.sourceInfoStorage.put(url, written, connection.getContentType());
            config.diskUsage.touch(target);
        } catch (IOException | RuntimeException e) {
            // A failed download leaves no partial file, so the next c(url) starts over from byte
            // 0, whereas the real cache keeps its partial file and resumes it.
            partial.delete();
            q_2.a.warn("Caching " + url + " failed", e);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
            synchronized (downloading) {
                downloading.remove(url);
            }
        }
    }
}
