// Stands in for the download manager's request queue (coolerfall, not served): the requests in
// progress (tasks), the jobs waiting for a worker and the worker threads.
package queue;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

public final class TaskQueue {
    public final Set<Object> tasks = new HashSet<>();
    public final BlockingQueue<Runnable> jobs = new LinkedBlockingQueue<>();
    public Object dispatcher;
    public WorkerThread[] workers;

    public TaskQueue(int threadCount) {
        workers = new WorkerThread[threadCount];
        for (int i = 0; i < threadCount; i++) {
            workers[i] = new WorkerThread(jobs);
            workers[i].start();
        }
    }
}
