/*
 * Each new thread gets the next number from a per-factory counter, a lowered priority and daemon
 * status, so pool threads never keep the process alive.
 */
package uk;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/** Numbered background threads at the given priority step below normal. */
public final class PriorityThreadFactory implements ThreadFactory {
    private final AtomicInteger count = new AtomicInteger();
    public final int priorityStep;

    public PriorityThreadFactory(int priorityStep) {
        this.priorityStep = priorityStep;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, "pool-worker-" + count.incrementAndGet());
        // A step of 2 gives 5 − 2 = 3; a step of 10 would give −5 and is floored to 1.
        thread.setPriority(Math.max(Thread.MIN_PRIORITY, Thread.NORM_PRIORITY - priorityStep));
        thread.setDaemon(true);
        return thread;
    }
}
