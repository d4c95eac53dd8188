/*
 * Holds one LogWriter. checkInitialized throws IllegalStateException when given a null logger and
 * otherwise does nothing.
 */
package app.core;

/** The running measurement service, as far as event logging needs it: its log. */
public final class MeasurementRuntime {
    public final LogWriter logger = new LogWriter();

    public static void checkInitialized(LogWriter logger) {
        if (logger == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
