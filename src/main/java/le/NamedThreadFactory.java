/*
 * Creates threads that all share the single name and daemon setting given to the constructor, for
 * any ThreadFactory user such as an executor.
 */
package le;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
    public final String name;
    public final boolean daemon;

    public NamedThreadFactory(String name, boolean daemon) {
        this.name = name;
        this.daemon = daemon;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, this.name);
        thread.setDaemon(this.daemon);
        return thread;
    }
}
