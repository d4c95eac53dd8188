/*
 * Callable run for a crash. call appends the throwable to controller.crashes under that list's
 * lock and returns null, because its work is the change to the list. The time, thread and settings
 * are stored on the task as given.
 */
package crashreport;

import java.util.concurrent.Callable;

import modules.SettingsProvider;

/** Records an uncaught exception with its thread and time. */
public final class UncaughtExceptionTask implements Callable<Object> {
    public final CrashController controller;
    public final long time;
    public final Throwable throwable;
    public final Thread thread;
    public final SettingsProvider settings;

    public UncaughtExceptionTask(CrashController controller, long time, Throwable throwable, Thread thread, SettingsProvider settings) {
        this.controller = controller;
        this.time = time;
        this.throwable = throwable;
        this.thread = thread;
        this.settings = settings;
    }

    @Override
    public Object call() {
        // Locks the same list object other crash writers lock, since ArrayList is not thread-safe.
        synchronized (controller.crashes) {
            controller.crashes.add(throwable);
        }
        return null;
    }
}
