/*
 * Implementers need only the two-argument logEvent; the timed logEvent and setUserProperty do
 * nothing by default, so calling them on a plain logger records nothing.
 */
package app.core;

import android.os.Bundle;

/**
 * Logs analytics events. Events from the app come as (params, name); the measurement service also
 * logs its own events and user properties with a time and an origin, which no logger here keeps.
 */
public interface EventLogger {
    void logEvent(Bundle params, String name);

    default void logEvent(long time, Bundle params, String origin, String name) {
    }

    default void setUserProperty(long time, Object value, String origin, String name) {
    }
}
