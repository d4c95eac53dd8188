/*
 * A global, mutable default for the picker's photo limit, starting at nine.
 */
package selection;

/** The photo picker's defaults: at most count photos are picked unless the caller says otherwise. */
public final class PickerState {

    public static int count = 9;

    private PickerState() {
    }
}
