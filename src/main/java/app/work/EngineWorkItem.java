/*
 * Wraps a JobWorkItem taken from a JobEngine as a WorkItem, exposing its intent and, on complete,
 * reporting it done through the engine's current parameters.
 */
package app.work;

import android.app.job.JobWorkItem;
import android.content.Intent;

public final class EngineWorkItem implements WorkItem {
    public final JobEngine engine;
    public final JobWorkItem workItem;


    public EngineWorkItem(JobEngine jobServiceEngine, JobWorkItem jobWorkItem) {
        this.engine = jobServiceEngine;
        this.workItem = jobWorkItem;
    }

    @Override
    public final void complete() {
        synchronized (this.engine.lock) {
            // Parameters are null after onStopJob, so completing an item then is a no-op; the
            // engine lock keeps this check atomic.
            if (this.engine.params != null) {
                this.engine.params.completeWork(this.workItem);
            }
        }
    }

    @Override
    public final Intent getIntent() {
        return this.workItem.getIntent();
    }
}
