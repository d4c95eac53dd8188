// Stands in for the download manager (coolerfall android-http-download-manager's DownloadManager,
// not served) under its short name: e is its request queue, b() cancels every request.
package androidx.appcompat.widget;

import queue.TaskQueue;
import stack.HttpStack;

public final class a0_2 {
    public Object e;
    public final HttpStack stack;

    public a0_2(TaskQueue queue, HttpStack stack) {
        this.e = queue;
        this.stack = stack;
    }

    /** Cancels every request: drops the waiting jobs and forgets the running ones. */
    public final void b() {
        TaskQueue queue = (TaskQueue) e;
        if (queue == null) {
            return;
        }
        queue.jobs.clear();
        synchronized (queue.tasks) {
            queue.tasks.clear();
        }
    }
}
