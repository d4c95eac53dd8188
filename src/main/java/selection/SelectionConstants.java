/*
 * Holds one shared static array of track indices; the class is never instantiated.
 */
package selection;

/**
 * Track index constants of the track selection (-1 is no track).
 */
public final class SelectionConstants {
    public static final int[] indices = {};

    private SelectionConstants() {
    }
}
