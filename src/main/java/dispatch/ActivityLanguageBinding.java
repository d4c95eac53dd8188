/*
 * A Thread holding a PriorityBlockingQueue with no comparator, so anything queued must be
 * Comparable, or the add throws ClassCastException. It also holds three DownloadThread slots that
 * start null, a listener set, and a downloader that is null until assigned.
 */
package dispatch;

import java.util.HashSet;
import java.util.concurrent.PriorityBlockingQueue;

import downloader.DownloadThread;
import downloader.Downloader;
import org.apache.commons.lang3.function.h0_2;

/** The download manager's dispatcher thread: its queue, workers, downloader and listeners. */
public class ActivityLanguageBinding extends Thread {
    public final h0_2 delivery;
    public final PriorityBlockingQueue<Object> queue = new PriorityBlockingQueue<>();
    public final DownloadThread[] threads = new DownloadThread[3];
    public final HashSet<Object> listeners = new HashSet<>();
    public Downloader downloader;

    public ActivityLanguageBinding(h0_2 delivery) {
        this.delivery = delivery;
    }
}
