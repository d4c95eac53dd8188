// Stands in for the download manager's builder (coolerfall DownloadManager.Builder, not served).
package downloader;

import android.content.Context;

import androidx.appcompat.widget.a0_2;

import queue.TaskQueue;
import stack.HttpStack;

public final class DownloaderConfig {
    public Context context;
    public HttpStack stack;
    public int threadCount;

    public DownloaderConfig(int threadCount) {
        this.threadCount = threadCount;
    }

    public a0_2 build() {
        return new a0_2(new TaskQueue(Math.max(1, threadCount)), stack);
    }
}
