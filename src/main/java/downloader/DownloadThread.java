/*
 * A Thread holding the queue, downloader and delivery it was built with. Workers built with the
 * same queue share it, and PriorityBlockingQueue lets them take from it concurrently.
 */
package downloader;

import java.util.concurrent.PriorityBlockingQueue;

import org.apache.commons.lang3.function.h0_2;

/** A worker of the download manager, sharing the dispatcher's queue, downloader and delivery. */
public class DownloadThread extends Thread {
    public final PriorityBlockingQueue<?> queue;
    public final Downloader downloader;
    public final h0_2 delivery;

    public DownloadThread(PriorityBlockingQueue<?> queue, Downloader downloader, h0_2 delivery) {
        this.queue = queue;
        this.downloader = downloader;
        this.delivery = delivery;
    }
}
