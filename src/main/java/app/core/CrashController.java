/*
 * Bundles the crash reporter's parts as fields created with the controller, except crashHandler,
 * which callers set. prepareReports only raises reportsPrepared. ReportCoordinator.sendReports
 * hands an increment of sent to the executor it is given; worker.executor has a single thread, so
 * it runs such tasks one at a time in the order they were submitted.
 */
package app.core;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * The crash reporter's controller: its handler, log files, worker and the reports it sends.
 */
public class CrashController {
    public Object crashHandler;
    public final LogFiles logFileManager = new LogFiles();
    public final Worker worker = new Worker();
    public final ReportCoordinator reportCoordinator = new ReportCoordinator();
    public final Completion reportsHandled = new Completion();
    public boolean reportsPrepared;

    /**
     * Marks the stored reports ready to send.
     */
    public static void prepareReports(CrashController controller) {
        controller.reportsPrepared = true;
    }

    public static class LogFiles {
        public Object currentLog;
    }

    public static class Worker {
        public final Executor executor = Executors.newSingleThreadExecutor();
    }

    public static class ReportCoordinator {
        public int sent;

        /**
         * Sends the stored reports on the executor; there is no report service here, so nothing
         * is stored to send.
         */
        public void sendReports(Executor executor, Object settings) {
            executor.execute(() -> this.sent++);
        }
    }

    public static class Completion {
        public boolean done;
        public Object result;

        /**
         * Only the first call stores its result and returns true; later calls, even with another
         * result, return false and leave the stored one unchanged.
         */
        public boolean trySetResult(Object result) {
            if (this.done) {
                return false;
            }
            this.done = true;
            this.result = result;
            return true;
        }
    }
}
