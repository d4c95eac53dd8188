/*
 * Writes each analytics event to the Android debug log under one tag, as the origin, the name and
 * then the bundle's string form.
 */
package zd;

import android.os.Bundle;
import android.util.Log;

/**
 * Logs analytics events with their origin.
 */
public class AnalyticsLogger implements AnalyticsSource {
    public void logEvent(String origin, String name, Bundle params) {
        Log.d("AnalyticsLogger", origin + ": " + name + " " + params);
    }
}
