/*
 * Declares one shared constant; every implementer sees the same INITIAL_STATE instance.
 */
package operation;

import state.OperationState;

/** A background operation; INITIAL_STATE is the state it starts in (in progress). */
public interface Operation {
    OperationState INITIAL_STATE = new OperationState();
}
