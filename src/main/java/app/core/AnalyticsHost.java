/*
 * Holds a runtime set from outside and a Handler on the main looper, so work posted through
 * getScheduler runs on the main thread.
 */
package app.core;

import android.os.Handler;
import android.os.Looper;

/** The analytics entry point: its runtime, and the thread events are handed to. */
public class AnalyticsHost {
    public MeasurementRuntime runtime;
    private final Handler scheduler = new Handler(Looper.getMainLooper());

    public Handler getScheduler() {
        return scheduler;
    }
}
