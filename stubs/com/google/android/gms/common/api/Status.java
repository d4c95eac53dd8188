// Stands in for Google Play services base (com.google.android.gms.common.api.Status), which is not
// on the class path.
package com.google.android.gms.common.api;

/** The outcome of a Play services call: a status code (0 = success) and a message. */
public final class Status {
    public final int statusCode;
    public final String message;

    public Status(int statusCode, String message) {
        this.statusCode = statusCode;
        this.message = message;
    }

    public boolean isSuccess() {
        return statusCode <= 0;
    }
}
