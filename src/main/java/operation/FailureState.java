/*
 * An immutable terminal state carrying the Throwable as given; a null error is not rejected.
 */
package operation;

import state.OperationState;

/** The operation failed with error. */
public final class FailureState extends OperationState {
    public final Throwable error;

    public FailureState(Throwable error) {
        this.error = error;
    }
}
