/*
 * An immutable snapshot of an image view's zoom, holding the scale factor, the focus point and the
 * ScaleType, all fixed at construction.
 */
package zoom.view;

import android.widget.ImageView;

public final class SavedState {
    public final float zoom;
    public final float focusX;
    public final float focusY;
    public final ImageView.ScaleType scaleType;

    public SavedState(float zoom, float focusX, float focusY, ImageView.ScaleType scaleType) {
        this.zoom = zoom;
        this.focusX = focusX;
        this.focusY = focusY;
        this.scaleType = scaleType;
    }
}
