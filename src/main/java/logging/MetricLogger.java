/*
 * A static logger that writes the query's duration in microseconds at debug level.
 */
package logging;

import android.util.Log;

import metrics.Query;

/**
 * Records a finished network request metric.
 */
public final class MetricLogger {
    private MetricLogger() {
    }

    public static void log(Query query) {
        Log.d("FirebasePerformance", "Request took " + query.durationUs + " us");
    }
}
