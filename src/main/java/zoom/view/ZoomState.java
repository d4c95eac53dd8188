/*
 * Touch and zoom modes for an image view. ZoomAnimator sets ANIMATE_ZOOM while it runs and NONE
 * when it finishes.
 */
package zoom.view;

public enum ZoomState {
    NONE,
    DRAG,
    ZOOM,
    FLING,
    ANIMATE_ZOOM
}
