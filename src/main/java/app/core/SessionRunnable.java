/*
 * Runnable that replays one captured state change on an EventLogger: it applies the event
 * snapshot, updates session time from the timestamp, applies the state change with the stored
 * flags, duration and foreground value, and, when the session-reset flag is on, calls
 * notifyStateChange with the event and params snapshots. All inputs are fixed at construction, so
 * it can be queued and run later.
 */
package app.core;

import com.google.android.gms.internal.measurement.i8_2;

public final class SessionRunnable implements Runnable {
    public final EventLogger owner;
    public final StateSnapshot event;
    public final long timestamp;
    public final int flags;
    public final long duration;
    public final boolean isForeground;
    public final StateSnapshot params;

    public SessionRunnable(EventLogger owner, StateSnapshot event, long timestamp, int flags, long duration, boolean isForeground, StateSnapshot params) {
        this.owner = owner;
        this.event = event;
        this.timestamp = timestamp;
        this.flags = flags;
        this.duration = duration;
        this.isForeground = isForeground;
        this.params = params;
    }

    @Override
    public final void run() {
        EventLogger owner = this.owner;
        StateSnapshot event = this.event;
        owner.applyState(event);
        owner.updateSessionTime(this.timestamp, false);
        EventLogger.applyStateChange(this.owner, this.event, this.flags, this.duration, true, this.isForeground);
        i8_2.a();
        if (((AnalyticsService) owner.host).config.isFlagEnabled(null, FlagRegistry.sessionResetFlag)) {
            EventLogger.notifyStateChange(owner, event, this.params);
        }
    }
}
