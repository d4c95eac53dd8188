/*
 * Stores the value in an AtomicReference that holds a marker in place of null; getValue turns the
 * marker back into null.
 */
package flow;

import java.util.concurrent.atomic.AtomicReference;

/**
 * A state flow's current value, changed only by compare-and-set.
 */
public class MutableValueFlow {
    public final AtomicReference<Object> state;

    public MutableValueFlow(Object initial) {
        this.state = new AtomicReference<>(initial);
    }

    public Object getValue() {
        Object value = this.state.get();
        return value == flowinternal.Markers.NULL_VALUE ? null : value;
    }

    public boolean compareAndSet(Object expect, Object update) {
        Object current = this.state.get();
        // The stored marker and null stand for the same value.
        if (current != expect && !(current == flowinternal.Markers.NULL_VALUE && expect == null)) {
            return false;
        }
        // Swaps against the value just read, not against expect, so a null expect can match the
        // stored marker; if another thread changed the value in between, the swap fails.
        return this.state.compareAndSet(current, update);
    }
}
