// Stands in for PRDownloader's DownloadRequest (not served): start() queues the download, which
// really fetches the URL with HttpURLConnection into <dirPath>/<fileName>.temp and renames it to
// <fileName> once complete. Listeners are told on the main thread.
package download;

import java.util.concurrent.atomic.AtomicInteger;

public final class DownloadTask extends p3.b_2 {

    private static final AtomicInteger NEXT_ID = new AtomicInteger(1);

    DownloadTask(DownloadOptions options) {
        super(options.url, options.dirPath, options.fileName, options.priority);
    }

    /** Queues the download and returns its id, which cancelling looks up. */
    public int start(DownloadListener listener) {
        // Ids count up from 1 here, while PRDownloader derives the id from url, dirPath and
        // fileName.
        this.r = NEXT_ID.getAndIncrement();
        this.listener = listener;
        o3.b_2.a().add(this);
        return this.r;
    }
}
