/*
 * A factory that replaces a null initial value with the NULL marker before storing it.
 */
package flow;

import flowinternal.Markers;

/**
 * Creates state flows.
 */
public final class StateFlows {
    private StateFlows() {
    }

    public static MutableValueFlow create(Object initial) {
        return new MutableValueFlow(initial == null ? Markers.NULL_VALUE : initial);
    }
}
