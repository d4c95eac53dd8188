/*
 * A checked exception built from its own nested Status. For example, code 7 with message "x" gives
 * the message "7: x".
 */
package apierrors;

/**
 * A Play services call failed with a status.
 */
public class ServiceException extends Exception {
    public final Status status;

    public ServiceException(Status status) {
        super(status.statusCode + ": " + status.message);
        this.status = status;
    }

    /**
     * An immutable code-and-message pair. A null message still yields text, because string
     * concatenation prints "null".
     */
    public static class Status {
        public final int statusCode;
        public final String message;

        public Status(int statusCode, String message) {
            this.statusCode = statusCode;
            this.message = message;
        }
    }
}
