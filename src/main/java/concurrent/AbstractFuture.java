/*
 * Keeps a future's value in a volatile field that AtomicHelper sets by compare-and-set through a
 * field updater. complete only notifies on the future's own monitor, so waiters must wait while
 * synchronized on that same object.
 */
package concurrent;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * A future completed once, by the first compare-and-set of its value from null; complete wakes
 * the threads waiting on it.
 */
public abstract class AbstractFuture {
    public static final AtomicHelper atomicHelper = new AtomicHelper();

    /**
     * The updater finds this field by the name "value" and needs it volatile; renaming it or
     * dropping volatile makes newUpdater throw when AtomicHelper loads.
     */
    volatile Object value;

    public static void complete(AbstractFuture future) {
        synchronized (future) {
            future.notifyAll();
        }
    }

    public static final class AtomicHelper {
        private static final AtomicReferenceFieldUpdater<AbstractFuture, Object> VALUE =
                AtomicReferenceFieldUpdater.newUpdater(AbstractFuture.class, Object.class, "value");

        /**
         * Returns true only for the caller whose expected value matched; when two threads both
         * expect null, exactly one of them wins.
         */
        public boolean casValue(AbstractFuture future, Object expected, Object value) {
            return VALUE.compareAndSet(future, expected, value);
        }
    }
}
