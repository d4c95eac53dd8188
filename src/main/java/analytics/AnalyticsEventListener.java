/*
 * A single callback that takes each event's name and parameters.
 */
package analytics;

import android.os.Bundle;

/** Receives each analytics event, to keep it as a crash-report breadcrumb. */
public interface AnalyticsEventListener {
    void logAnalyticsBreadcrumb(Bundle params, String name);
}
