/*
 * Holds one shared coroutine dispatcher, read once when the class loads; the private constructor
 * allows no instances.
 */
package concurrency;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * The coroutine dispatchers work is run on: BACKGROUND is the pool for blocking I/O.
 */
public final class DispatcherPool {
    public static final CoroutineDispatcher BACKGROUND = Dispatchers.getIO();

    private DispatcherPool() {
    }
}
