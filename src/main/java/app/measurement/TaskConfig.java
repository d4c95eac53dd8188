/*
 * Creates its nine loggers lazily. The fields stay null until prepare runs, and later calls return
 * at once because prepared is already set. Here the tagged, plain and quiet flavours are identical
 * EventLogger instances at their level.
 */
package app.measurement;

import android.util.Log;

/**
 * One logger per level and flavour (tagged: the message names the app; quiet: no stack).
 */
public class TaskConfig {
    public EventLogger infoLog;
    public EventLogger debugLog;
    public EventLogger errorLog;
    public EventLogger errorTagged;
    public EventLogger errorPlain;
    public EventLogger errorQuiet;
    public EventLogger warnTagged;
    public EventLogger warnPlain;
    public EventLogger warnQuiet;
    public boolean prepared;

    public void prepare() {
        if (this.prepared) {
            return;
        }
        // Set before the loggers are built, so a repeat call never rebuilds them.
        this.prepared = true;
        this.infoLog = new EventLogger(Log.INFO);
        this.debugLog = new EventLogger(Log.DEBUG);
        this.errorLog = new EventLogger(Log.ERROR);
        this.errorTagged = new EventLogger(Log.ERROR);
        this.errorPlain = new EventLogger(Log.ERROR);
        this.errorQuiet = new EventLogger(Log.ERROR);
        this.warnTagged = new EventLogger(Log.WARN);
        this.warnPlain = new EventLogger(Log.WARN);
        this.warnQuiet = new EventLogger(Log.WARN);
    }
}
