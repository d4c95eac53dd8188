/*
 * Holds a one-shot result that any thread may complete, with get blocking readers until that
 * happens. Both setters are synchronized and check the latch first, so only the first completion
 * takes effect and every later one returns false.
 */
package future;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;

/** A result set once from elsewhere: a value or an error; get waits for it. */
public final class SettableResult {
    /**
     * Reaches zero at most once, because both setters test it under the lock before counting down.
     */
    private final CountDownLatch done = new CountDownLatch(1);
    private Object value;
    private Throwable error;

    public synchronized boolean set(Object value) {
        if (done.getCount() == 0) {
            return false;
        }
        this.value = value;
        done.countDown();
        return true;
    }

    public synchronized boolean setError(Throwable error) {
        if (done.getCount() == 0) {
            return false;
        }
        this.error = error;
        done.countDown();
        return true;
    }

    public Object get() throws InterruptedException, ExecutionException {
        // The value or error is written before countDown, so after await returns it is visible to
        // this thread.
        done.await();
        if (error != null) {
            throw new ExecutionException(error);
        }
        return value;
    }
}
