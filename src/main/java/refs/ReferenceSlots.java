/*
 * A mutable holder of a Reference array, which is stored as given rather than copied.
 */
package refs;

import java.lang.ref.Reference;

/** The slots of a weak-reference table. */
public final class ReferenceSlots {
    public Reference<?>[] slots;

    public ReferenceSlots(Reference<?>[] slots) {
        this.slots = slots;
    }
}
