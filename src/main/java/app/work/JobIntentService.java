/*
 * Base service whose drain runs as at most one AsyncWorker on the thread-pool executor: a starts a
 * worker only while f is null, and c sets f back to null so the next a can start a fresh one.
 */
package app.work;

import android.app.Service;
import android.os.AsyncTask;

import java.util.ArrayList;

/**
 * The parts of androidx.core's JobIntentService that its merged work queue (JobEngine and
 * AsyncWorker's draining kind) uses, under their short names: b the job engine, j the queue of
 * work used without an engine, f the running drain task; a(boolean) starts draining, b() handles
 * the current work, c() is told when draining ends.
 */
public abstract class JobIntentService extends Service {
    public JobEngine b;
    public final ArrayList j = new ArrayList();
    public AsyncTask f;

    public void a(boolean restart) {
        // The null check stops a second drain task from starting while one is still running.
        if (f == null) {
            f = new AsyncWorker(this, 0);
            f.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    }

    public abstract void b();

    public void c() {
        // Until this runs, every call to a leaves the running worker in place.
        f = null;
    }
}
