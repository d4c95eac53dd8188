/*
 * Holds an event name and its parameters, so the log call can run later, on another thread.
 */
package menu;

import android.os.Bundle;
import android.util.Log;

import app.core.DispatchAdapter;

/** Logs one analytics event on the analytics thread. */
public final class LogEventRunnable implements Runnable {
    public final DispatchAdapter logger;
    public final String name;
    public final Bundle params;

    public LogEventRunnable(DispatchAdapter logger, String name, Bundle params) {
        this.logger = logger;
        this.name = name;
        this.params = params;
    }

    @Override
    public void run() {
        // Writes a debug line under the tag FA; the Bundle appears through its toString.
        Log.d("FA", "Logging event: " + name + ", " + params);
    }
}
