/*
 * Wraps a ConsentExecutor as a plain Executor; ConsentConfigProvider consumes it.
 */
package consent;

import java.util.concurrent.Executor;

public final class ExecutorHolder {
    
    public final Executor executor;

    public ExecutorHolder(ConsentExecutor executor) {
        this.executor = executor;
    }
}
