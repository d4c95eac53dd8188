/*
 * Each Level writes to logcat under the tag FA at its fixed priority; subclasses add levels beside
 * error.
 */
package app.core;

import android.util.Log;

/** The measurement service's log, by level. */
public class LogWriter {
    public final Level error = new Level(Log.ERROR);

    /** Writes at one level under the measurement tag. */
    public static final class Level {
        public final int priority;

        public Level(int priority) {
            this.priority = priority;
        }

        public void log(String message) {
            Log.println(priority, "FA", message);
        }

        public void log(String tag, String message) {
            // The tag argument only prefixes the message and is never the logcat tag: log("Net",
            // "down") prints "Net: down" under FA.
            Log.println(priority, "FA", tag + ": " + message);
        }

        public void logValue(Object value, String message) {
            Log.println(priority, "FA", message + ": " + value);
        }
    }
}
