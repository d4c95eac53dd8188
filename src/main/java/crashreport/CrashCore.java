/*
 * Pairs a start time with the controller; both fields are final and set once at construction.
 */
package crashreport;

/** Crash reporting's core: when it started, and its controller. */
public final class CrashCore {
    public final long startTime;
    public final CrashController controller;

    public CrashCore(long startTime, CrashController controller) {
        this.startTime = startTime;
        this.controller = controller;
    }
}
