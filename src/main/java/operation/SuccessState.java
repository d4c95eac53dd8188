package operation;

import state.OperationState;

/** The operation succeeded. */
public final class SuccessState extends OperationState {
}
