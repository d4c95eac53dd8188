/*
 * Fallback app-set id client whose lookup always fails; instance is a public static slot for one
 * shared client and stays null until assigned.
 */
package appsetimpl;

import android.content.Context;

import appset.FallbackIdClient;
import tasks.PendingTask;
import tasks.TaskSource;

/** The process-wide fallback app-set id client, on the application context. */
public final class IdServiceConnection extends FallbackIdClient {
    public static IdServiceConnection instance;

    public final Context context;

    public IdServiceConnection(Context context) {
        this.context = context;
    }

    /** No app-set id is kept on the device. */
    @Override
    public PendingTask requestInfo() {
        // Each call returns a new task that has already failed with IllegalStateException, so
        // listeners see a failure and never a result.
        return TaskSource.forException(new IllegalStateException("No app set id"));
    }
}
