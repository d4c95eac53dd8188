/*
 * Every method funnels into logMessage, which prints to Android's log under tag "FA" at the
 * priority fixed at construction. The helpers only join their arguments with ": " and ", ", so
 * logInfix(a, "m", b) writes "m: a, b". logEvent separates origin, name and the Bundle's text form
 * with spaces.
 */
package app.measurement;

import android.os.Bundle;
import android.util.Log;

/**
 * Writes measurement log lines at one level, or logs an event with its origin.
 */
public class EventLogger {
    public final int priority;

    public EventLogger(int priority) {
        this.priority = priority;
    }

    public void logMessage(String message) {
        Log.println(this.priority, "FA", message);
    }

    public void logWithArg(Object arg, String message) {
        logMessage(message + ": " + arg);
    }

    public void logInfix(Object first, String message, Object second) {
        logMessage(message + ": " + first + ", " + second);
    }

    public void logWithThreeArgs(String message, Object first, Object second, Object third) {
        logMessage(message + ": " + first + ", " + second + ", " + third);
    }

    public void logEvent(String origin, String name, Bundle params) {
        logMessage(origin + " " + name + " " + params);
    }
}
