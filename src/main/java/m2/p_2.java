/*
 * State shared between a service and the work items it hands out; o_2 reads c while holding lock
 * b.
 */
package m2;

import android.app.Service;
import android.app.job.JobParameters;

/**
 * A JobIntentService's job engine state: a the service, b the lock, c the running job's
 * parameters (null when no job runs).
 */
public final class p_2 {
    public final Service a;
    public final Object b = new Object();
    public JobParameters c;

    public p_2(Service service) {
        this.a = service;
    }
}
