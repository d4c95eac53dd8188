/*
 * ScheduledThreadPoolExecutor with a fixed number of core threads and no other changes; delayed
 * and repeating tasks run on its pool.
 */
package bb;

import java.util.concurrent.ScheduledThreadPoolExecutor;

/** A scheduler for delayed background work with the given number of threads. */
public final class WorkScheduler extends ScheduledThreadPoolExecutor {
    public WorkScheduler(int threads) {
        super(threads);
    }
}
