/*
 * Wraps the single completion source given at construction, exposed as a final public field.
 */
package callbacks;

/** Hands a finished task's result or error on to the task source it holds. */
public final class ResultForwarder {
    public final Object completionSource;

    public ResultForwarder(Object completionSource) {
        this.completionSource = completionSource;
    }
}
