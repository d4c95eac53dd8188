/*
 * Adds a debug-priority level beside the error level inherited from LogWriter.
 */
package app.core;

import android.util.Log;

/** The measurement service's debug log. */
public final class EventLog extends LogWriter {
    public final LogWriter.Level debug = new LogWriter.Level(Log.DEBUG);
}
