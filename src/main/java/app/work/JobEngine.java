/*
 * Connects a JobIntentService to the job scheduler. onStartJob keeps the parameters and calls the
 * service's a(false), worker code pulls items through dequeueItem, and onStopJob cancels the
 * service's running AsyncTask and clears the parameters; once cleared, dequeuing and completing
 * both do nothing.
 */
package app.work;

import android.app.job.JobParameters;
import android.app.job.JobServiceEngine;
import android.app.job.JobWorkItem;
import android.os.AsyncTask;

import app.work.JobIntentService;

public final class JobEngine
        extends JobServiceEngine {
    public final JobIntentService service;
    /**
     * Guards params, which scheduler callbacks set and clear while the worker thread reads it.
     */
    public final Object lock = new Object();
    public JobParameters params;

    public JobEngine(JobIntentService jobIntentService) {
        super(jobIntentService);
        this.service = jobIntentService;
    }

    public final EngineWorkItem dequeueItem() {
        JobWorkItem jobWorkItem;
        synchronized (lock) {
            JobParameters jobParameters = this.params;
            jobWorkItem = null;
            if (jobParameters == null) {
                return null;
            }
            JobWorkItem dequeueWork = jobParameters.dequeueWork();
            if (dequeueWork != null) {
                jobWorkItem = dequeueWork;
            }
        }
        if (jobWorkItem != null) {
            // Uses the service's class loader so custom Parcelable extras can be unpacked.
            jobWorkItem.getIntent().setExtrasClassLoader(this.service.getClassLoader());
            return new EngineWorkItem(this, jobWorkItem);
        }
        return null;
    }


    @Override
    public final boolean onStartJob(JobParameters jobParameters) {
        this.params = jobParameters;
        this.service.a(false);
        // Returning true tells the scheduler the work continues after this call.
        return true;
    }


    @Override
    public final boolean onStopJob(JobParameters jobParameters) {
        AsyncTask asyncTask = this.service.f;
        if (asyncTask != null) {
            asyncTask.cancel(false);
        }
        synchronized (this.lock) {
            this.params = null;
        }
        // Returning true asks the scheduler to reschedule the job.
        return true;
    }
}
