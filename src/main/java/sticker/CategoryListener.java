/*
 * A single callback with no arguments; the implementer decides how to hide the picker.
 */
package sticker;

/** Told when the sticker picker is to be hidden again. */
public interface CategoryListener {
    void addFragment();
}
