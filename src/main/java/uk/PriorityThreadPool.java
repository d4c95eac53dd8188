/*
 * Hands every setting to ThreadPoolExecutor unchanged, so the queue alone decides which waiting
 * task runs next; with an unbounded queue the pool never grows past its core threads.
 */
package uk;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/** A fixed pool whose queue orders waiting work (the queue decides, e.g. by priority). */
public final class PriorityThreadPool extends ThreadPoolExecutor {
    public final int kind;

    public PriorityThreadPool(int core, int max, long keepAlive, TimeUnit unit, BlockingQueue<Runnable> queue,
                              ThreadFactory factory, int kind) {
        super(core, max, keepAlive, unit, queue, factory);
        this.kind = kind;
    }
}
