/*
 * Adds a failure path that shares the complete flag, so whichever of complete or fail runs first
 * wins.
 */
package gc;

/**
 * The completion side of a Play Core task, handed to a request as both its result and error
 * target.
 */
public class j extends TaskKey {
    public Exception error;

    public void fail(Exception error) {
        if (!this.complete) {
            this.complete = true;
            this.error = error;
        }
    }
}
