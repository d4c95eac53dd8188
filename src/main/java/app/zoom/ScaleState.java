/*
 * Immutable snapshot of an image's zoom, x and y translation and scale type, all set once in the
 * constructor.
 */
package app.zoom;

import android.widget.ImageView;

public final class ScaleState
{
    public final ImageView.ScaleType scaleType;
    public final float translateX;
    public final float translateY;
    public final float zoom;
    
    public ScaleState(final float zoom, final float translateX, final float translateY, final ImageView.ScaleType scaleType) {
        this.zoom = zoom;
        this.translateX = translateX;
        this.translateY = translateY;
        this.scaleType = scaleType;
    }
}
