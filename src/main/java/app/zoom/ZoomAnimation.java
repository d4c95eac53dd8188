/*
 * Animates a TouchImageView to a target zoom over 500 ms while sliding a chosen focus point toward
 * the view's center. The constructor switches the view to ANIMATE_ZOOM and records the start zoom
 * and the focus point in bitmap coordinates. It also records where that point sits on screen now
 * and takes the view center as its end position. Each run scales and translates the view's matrix
 * for the current fraction and reposts itself until the fraction reaches 1, then sets the state
 * back to NONE.
 */
package app.zoom;

import android.graphics.PointF;
import android.view.animation.AccelerateDecelerateInterpolator;

import mathutil.Interpolation;

import photo.collage.maker.selfie.beautycamera.features.picker.TouchImageView;

public final class ZoomAnimation implements Runnable {
    public final float startZoom;
    public final PointF startTouch;
    public final PointF endTouch;
    public final long startTime;
    public final float targetZoom;
    public final float bitmapX;
    public final float bitmapY;
    public final AccelerateDecelerateInterpolator interpolator;
    public final TouchImageView imageView;
    public final boolean stretch;

    public ZoomAnimation(TouchImageView imageView, float targetZoom, float focusX, float focusY, final boolean stretch) {
        this.interpolator = new AccelerateDecelerateInterpolator();
        this.imageView = imageView;
        imageView.setState(TouchState.ANIMATE_ZOOM);
        this.startTime = System.currentTimeMillis();
        this.startZoom = imageView.currentZoom;
        this.targetZoom = targetZoom;
        this.stretch = stretch;
        // The focus is stored in bitmap coordinates so the same image point can be tracked while
        // the scale changes.
        final PointF bitmapPoint = imageView.touchToBitmap(focusX, focusY, false);
        this.bitmapX = bitmapPoint.x;
        this.bitmapY = bitmapPoint.y;
        this.startTouch = imageView.bitmapToTouch(this.bitmapX, this.bitmapY);
        this.endTouch = new PointF((float)(imageView.viewWidth / 2), (float)(imageView.viewHeight / 2));
    }

    @Override
    public final void run() {
        final long currentTimeMillis = System.currentTimeMillis();
        final AccelerateDecelerateInterpolator interpolator = this.interpolator;
        final float elapsed = currentTimeMillis - this.startTime;
        // the animation lasts 500 ms
        final float fraction = interpolator.getInterpolation(Math.min(1.0f, elapsed / 500.0f));
        final double zoom = Interpolation.interpolate(this.targetZoom, this.startZoom, fraction, this.startZoom);
        final TouchImageView imageView = this.imageView;
        // scaleImage takes a factor relative to the current zoom, hence the division; for example,
        // a current zoom of 1.5 and a frame zoom of 1.8 give 1.2.
        imageView.scaleImage(zoom / imageView.currentZoom, this.bitmapX, this.bitmapY, this.stretch);
        final PointF start = this.startTouch;
        final float startX = start.x;
        final PointF end = this.endTouch;
        final float x = Interpolation.interpolate(end.x, start.x, fraction, startX);
        final float y = Interpolation.interpolate(end.y, start.y, fraction, start.y);
        final PointF current = imageView.bitmapToTouch(this.bitmapX, this.bitmapY);
        // Shifts the image so the tracked bitmap point lands on this frame's screen position,
        // measured after the scaling above.
        imageView.matrix.postTranslate(x - current.x, y - current.y);
        imageView.fixScaleTranslation();
        imageView.setImageMatrix(imageView.matrix);
        // Reposted while the fraction is below 1, so the last frame always uses fraction 1 and
        // only that frame returns the state to NONE.
        if (fraction < 1.0f) {
            imageView.postOnAnimation((Runnable)this);
            return;
        }
        imageView.setState(TouchState.NONE);
    }
}
