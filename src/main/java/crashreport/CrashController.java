/*
 * Holds the worker and two plain ArrayLists for breadcrumbs and crashes. The lists are not
 * synchronized themselves, so every access locks the list object, as BreadcrumbTask and
 * UncaughtExceptionTask do.
 */
package crashreport;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import tasks.PendingTask;

/** Crash reporting's controller: its worker thread, and the breadcrumbs and crashes it keeps. */
public final class CrashController {
    public final Worker worker;
    public final List<String> breadcrumbs = new ArrayList<>();
    public final List<Throwable> crashes = new ArrayList<>();

    public CrashController(Worker worker) {
        this.worker = worker;
    }

    /** The single thread crash reporting does its work on. */
    public interface Worker {
        void execute(Runnable task);

        PendingTask submit(Callable<?> task);
    }
}
