/*
 * Only onScroll must be implemented; the start and end notices do nothing by default.
 */
package filter;

/**
 * Told as a DegreeSeekBar is turned; onScroll gets the current degrees.
 */
public interface DegreeScrollListener {
    default void onScrollStart() {
    }

    void onScroll(int degrees);

    default void onScrollEnd() {
    }
}
