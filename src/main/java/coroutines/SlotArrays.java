/*
 * Holds two parallel arrays of equal length, plain values and ContextHandle entries, both sized by
 * the constructor argument.
 */
package coroutines;

import core.ContextHandle;

public final class SlotArrays {
    public final Object[] values;
    public final ContextHandle[] handles;

    public SlotArrays(sd.h_2 context, int size) {
        Object[] valueArray = new Object[size];
        this.values = valueArray;
        this.handles = new ContextHandle[size];
    }
}
