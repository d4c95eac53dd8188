// Stand-in for the UMP consent SDK's background executor holder: consent requests run on it.
package support;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class ConsentStorage {
    public final Executor executor;

    public ConsentStorage() {
        this(Executors.newSingleThreadExecutor());
    }

    public ConsentStorage(Executor executor) {
        this.executor = executor;
    }
}
