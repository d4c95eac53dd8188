/*
 * Wraps one JobWorkItem together with its engine, so completing the item reaches the running job.
 */
package m2;

import android.app.job.JobWorkItem;
import android.content.Intent;

/**
 * A unit of work dequeued from a running job; completing it tells the job scheduler.
 */
public final class o_2 implements n_2 {
    public final p_2 engine;
    public final JobWorkItem item;

    public o_2(p_2 engine, JobWorkItem item) {
        this.engine = engine;
        this.item = item;
    }

    @Override
    public Intent getIntent() {
        return item.getIntent();
    }

    @Override
    public void complete() {
        // Reads engine.c under the engine's lock. When it is null no job is running, and the
        // completion is dropped.
        synchronized (engine.b) {
            if (engine.c != null) {
                engine.c.completeWork(item);
            }
        }
    }
}
