/*
 * Shares one cached thread pool that starts threads as needed and reuses idle ones.
 */
package ja;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * The ads SDK client's executors: b runs background work.
 */
public final class a_2 {
    public static final Executor b = Executors.newCachedThreadPool();

    private a_2() {
    }
}
