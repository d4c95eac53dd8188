/*
 * Adapts the DebugManager interface to a static log-level holder in the onesignal logging package,
 * so every instance reads and writes the same shared levels. Constructing one resets the log level
 * to WARN and the alert level to NONE.
 */
package app.logging;

import debug.DebugManager;
import debug.LogLevel;

import org.jetbrains.annotations.NotNull;

public final class LogConfig implements DebugManager {
    public LogConfig() {
        setLogLevel(LogLevel.WARN);
        setAlertLevel(LogLevel.NONE);
    }

    @Override
    @NotNull
    public LogLevel getAlertLevel() {
        return com.onesignal.debug.internal.logging.b_2.getVisualLogLevel();
    }

    @Override
    @NotNull
    public LogLevel getLogLevel() {
        return com.onesignal.debug.internal.logging.b_2.getLogLevel();
    }

    @Override
    public void setAlertLevel(@NotNull LogLevel value) {
        com.onesignal.debug.internal.logging.b_2.setVisualLogLevel(value);
    }

    @Override
    public void setLogLevel(@NotNull LogLevel value) {
        com.onesignal.debug.internal.logging.b_2.setLogLevel(value);
    }
}
