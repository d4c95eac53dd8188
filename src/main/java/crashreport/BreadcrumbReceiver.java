/*
 * Holds the crash core given at construction; the final reference never changes.
 */
package crashreport;

/** Where analytics breadcrumbs go: the crash-reporting core. */
public final class BreadcrumbReceiver {
    public final CrashCore core;

    public BreadcrumbReceiver(CrashCore core) {
        this.core = core;
    }
}
