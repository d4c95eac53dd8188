/*
 * App-set id client that never contacts Play services: getIdInfo always returns a task that has
 * already failed with a ServiceException. The stored context and availability checker are not
 * consulted on that path.
 */
package appsetimpl;

import android.content.Context;

import com.google.android.gms.common.GoogleApiAvailabilityLight;

import apierrors.ServiceException;
import tasks.PendingTask;
import tasks.TaskSource;

/** The Play services app-set id client; Play services is not there, so it answers status 17. */
public final class IdInfoClient {
    public final Context context;
    public final GoogleApiAvailabilityLight availability;

    public IdInfoClient(Context context, GoogleApiAvailabilityLight availability) {
        this.context = context;
        this.availability = availability;
    }

    public PendingTask getIdInfo() {
        // A new failed task is made on each call, so every caller must handle the failure case.
        return TaskSource.forException(new ServiceException(new ServiceException.Status(17, "API_NOT_CONNECTED")));
    }
}
