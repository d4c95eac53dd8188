/*
 * An exception whose message joins the status code and status message with ": ", keeping the
 * Status for callers.
 */
package api;

import com.google.android.gms.common.api.Status;

/** A failed call, carrying its status (ApiException). */
public class StatusException extends Exception {
    public final Status status;

    public StatusException(Status status) {
        // status must be non-null, because its getters run before the field is set.
        super(status.getStatusCode() + ": " + status.getStatusMessage());
        this.status = status;
    }
}
