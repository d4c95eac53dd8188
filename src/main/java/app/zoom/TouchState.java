/*
 * Gesture states of TouchImageView; ZoomTouchListener pans only in NONE, DRAG or FLING.
 */
package app.zoom;

public enum TouchState
{
    NONE,
    DRAG,
    ZOOM,
    FLING,
    ANIMATE_ZOOM
}
