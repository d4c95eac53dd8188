/*
 * Animates a TouchImageView's zoom over 500 ms, rescheduling itself each frame with
 * postOnAnimation. The constructor switches the view to ANIMATE_ZOOM, records the start scale and
 * time, maps the focus point into bitmap coordinates, and notes where that point currently sits on
 * screen. Each run derives this frame's zoom from startScale, endScale and an eased ratio. It
 * rescales, then translates so the focus point travels from its start toward the view center, and
 * applies the adjusted matrix. Once the ratio reaches 1, the view returns to NONE.
 */
package zoom.view;

import android.graphics.PointF;
import android.view.animation.AccelerateDecelerateInterpolator;

import app.files.FileNames;

import photo.collage.maker.selfie.beautycamera.features.picker.TouchImageView;

public final class ZoomAnimator implements Runnable {
    public final TouchImageView target;
    public final PointF targetPoint;
    public final PointF center;
    public final float startScale;
    public final float endScale;
    public final long startTime;
    public final AccelerateDecelerateInterpolator interpolator = new AccelerateDecelerateInterpolator();
    public final float focusX;
    public final float focusY;
    public final boolean stretchImageToSuper;

    public ZoomAnimator(TouchImageView target, float endScale, float focusX, float focusY, boolean stretchImageToSuper) {
        this.target = target;
        this.target.setState(ZoomState.ANIMATE_ZOOM);
        startTime = System.currentTimeMillis();
        this.startScale = target.currentZoom;
        this.endScale = endScale;
        this.stretchImageToSuper = stretchImageToSuper;
        // Stored in bitmap coordinates, so the same image point can be located again after each
        // rescale.
        PointF pointF = this.target.transformTouchToBitmap(focusX, focusY, false);
        this.focusX = pointF.x;
        this.focusY = pointF.y;
        // The focus point's screen position at the start, which is where the translation path
        // begins.
        targetPoint = target.transformBitmapToTouch(this.focusX, this.focusY);
        center = new PointF(this.target.viewWidth / 2, this.target.viewHeight / 2);
    }

    @Override
    public void run() {
        float tlen;
        tlen = 500.0f;
        // The elapsed fraction, capped at 1. For example, 250 ms in gives 0.5, and anything past
        // 500 ms gives 1.
        float t = Math.min(1f, (System.currentTimeMillis() - startTime) / tlen);
        float interpolatedRatio = interpolator.getInterpolation(t);
        float zoom = FileNames.interpolate(endScale, startScale, interpolatedRatio, startScale);
        // The frame's zoom divided by currentZoom gives the factor passed to scaleImage. For
        // example, zoom 2.0 with currentZoom 1.6 gives 1.25.
        double zoomSetFromCompat = (double) zoom / target.currentZoom;
        target.scaleImage(zoomSetFromCompat, focusX, focusY, stretchImageToSuper);
        // Move the focus point from its start position towards the view center
        float targetX = FileNames.interpolate(center.x, targetPoint.x, interpolatedRatio, targetPoint.x);
        float targetY = FileNames.interpolate(center.y, targetPoint.y, interpolatedRatio, targetPoint.y);

        // Recomputed after scaling, because scaling moves the focus point on screen. The gap to
        // the target becomes the translation.
        PointF currentTouchPoint = target.transformBitmapToTouch(focusX, focusY);
        target.matrix.postTranslate(targetX - currentTouchPoint.x, targetY - currentTouchPoint.y);
        // Runs after the translate and before setImageMatrix, so the matrix applied is the
        // adjusted one.
        target.fixTranslation();
        target.setImageMatrix(target.matrix);
        // t is capped at 1 and the interpolator maps 1 to 1, so the final frame stops the loop and
        // resets the state.
        if (interpolatedRatio < 1f) target.postOnAnimation(this);
        else target.setState(ZoomState.NONE);
    }
}
