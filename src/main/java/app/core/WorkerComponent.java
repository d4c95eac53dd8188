/*
 * Subclasses report through shouldRun whether they have work and guard worker-only methods with
 * checkOnWorkerThread. That check throws IllegalStateException only when the current looper is the
 * main one, so a thread with no looper passes it.
 */
package app.core;

import android.os.Looper;

/**
 * A part of the analytics service that does its work on the service's worker thread. host is the
 * service it belongs to.
 */
public abstract class WorkerComponent {
    public final AnalyticsService host;

    protected WorkerComponent(AnalyticsService host) {
        this.host = host;
    }

    /** Whether this part has work of its own to start. */
    public abstract boolean shouldRun();

    /** Throws when called on the main thread: this part's work belongs on the worker. */
    public final void checkOnWorkerThread() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException("Call expected from worker thread");
        }
    }
}
