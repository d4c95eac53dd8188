/*
 * Formats one entry as time, a space, then the message; for example, 1500 and "opened" become
 * "1500 opened". The entry is appended to the controller's shared breadcrumb list.
 */
package crashreport;

/** Keeps one breadcrumb, stamped with its time since crash reporting started. */
public final class BreadcrumbTask implements Runnable {
    public final CrashController controller;
    public final long time;
    public final String message;

    public BreadcrumbTask(CrashController controller, long time, String message) {
        this.controller = controller;
        this.time = time;
        this.message = message;
    }

    @Override
    public void run() {
        // The list is a plain ArrayList, so every writer and reader must lock it to avoid lost or
        // corrupt entries.
        synchronized (controller.breadcrumbs) {
            controller.breadcrumbs.add(time + " " + message);
        }
    }
}
