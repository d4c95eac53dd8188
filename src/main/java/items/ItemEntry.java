/*
 * Holds a mutable track id and a selection flag.
 */
package items;

/** A track entry of a selection list. */
public class ItemEntry {
    public long trackId;
    public boolean isSelected;
}
