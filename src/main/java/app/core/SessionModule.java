/*
 * Worker component that owns session helpers built around itself: an ObjectAdapter of kind 0, a
 * reporter and a task object. ensureHandler lazily creates a main-looper handler on the worker
 * thread, and shouldRun always returns false.
 */
package app.core;

import android.os.Looper;

import handlers.LooperHandler;

public final class SessionModule extends WorkerComponent {
    public LooperHandler handler;
    public final ObjectAdapter eventListener;
    public final SessionReporter reporter;
    public final android.support.v4.media.k_2 task;

    public SessionModule(AnalyticsService service) {
        super(service);
        this.eventListener = new ObjectAdapter(this, 0);
        this.reporter = new SessionReporter(this);
        this.task = new android.support.v4.media.k_2(this, 26);
    }

    @Override
    public final boolean shouldRun() {
        return false;
    }

    public final void ensureHandler() {
        checkOnWorkerThread();
        if (this.handler == null) {
            this.handler = new LooperHandler(Looper.getMainLooper(), 3);
        }
    }
}
