// Stands in for the download manager's dispatcher thread (coolerfall, not served): runs the queued
// download jobs one after another until quit is set and it is interrupted.
package queue;

import java.util.concurrent.BlockingQueue;

public final class WorkerThread extends Thread {
    public volatile boolean quit;
    private final BlockingQueue<Runnable> jobs;

    public WorkerThread(BlockingQueue<Runnable> jobs) {
        super("download-dispatcher");
        this.jobs = jobs;
        setDaemon(true);
    }

    @Override
    public void run() {
        while (true) {
            Runnable job;
            try {
                job = jobs.take();
            } catch (InterruptedException e) {
                if (quit) {
                    return;
                }
                continue;
            }
            job.run();
        }
    }
}
