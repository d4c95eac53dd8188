/*
 * Wraps the throwable a failed future stores, so failure is distinct from a value.
 */
package concurrent;

/** The value a future holds once it has failed. */
public final class Failure {
    public final Throwable exception;

    public Failure(Throwable exception) {
        this.exception = exception;
    }
}
