/*
 * Turns pinch gestures into scale changes on an ImageCropView. Each onScale multiplies the current
 * scale by the detector's factor, clamps the result, and passes it with the focus point to g, but
 * only while n0 is set. The first onScale only sets pinchStarted and applies nothing. pinchStarted
 * is set only in this class and never cleared here.
 */
package gesture;

import android.view.ScaleGestureDetector;

import com.naver.android.helloyako.imagecrop.view.ImageCropView;

public final class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {

    public final ImageCropView view;

    public boolean pinchStarted = false;

    public ScaleListener(ImageCropView imageCropView) {
        this.view = imageCropView;
    }

    @Override // android.view.ScaleGestureDetector.SimpleOnScaleGestureListener, android.view.ScaleGestureDetector.OnScaleGestureListener
    public final boolean onScale(ScaleGestureDetector scaleGestureDetector) {
        // Frames in which the finger span didn't change are skipped even after the pinch has
        // started.
        float currentSpan = scaleGestureDetector.getCurrentSpan() - scaleGestureDetector.getPreviousSpan();
        ImageCropView imageCropView = this.view;
        float targetScale = scaleGestureDetector.getScaleFactor() * imageCropView.getScale();
        if (imageCropView.n0) {
            if (this.pinchStarted && currentSpan != 0.0f) {
                imageCropView.n = true;
                // The lower bound is getMinScale() minus 0.1, so a pinch can undershoot the
                // minimum slightly. With scale 2 and factor 1.1, the target is 2.2, provided it
                // stays within the max.
                imageCropView.g(Math.min(imageCropView.getMaxScale(), Math.max(targetScale, imageCropView.getMinScale() - 0.1f)), scaleGestureDetector.getFocusX(), scaleGestureDetector.getFocusY());
                // Resetting j0 to 1 makes the next double tap in GestureListener step up from this
                // new scale.
                imageCropView.j0 = 1;
                imageCropView.invalidate();
                return true;
            } else if (!this.pinchStarted) {
                this.pinchStarted = true;
            }
        }
        // Returning true tells ScaleGestureDetector the event was handled, so the next factor is
        // measured from this event rather than accumulated.
        return true;
    }

    @Override // android.view.ScaleGestureDetector.SimpleOnScaleGestureListener, android.view.ScaleGestureDetector.OnScaleGestureListener
    public final boolean onScaleBegin(ScaleGestureDetector scaleGestureDetector) {
        int unused = ImageCropView.q0;
        this.view.getClass();
        return super.onScaleBegin(scaleGestureDetector);
    }

    @Override // android.view.ScaleGestureDetector.SimpleOnScaleGestureListener, android.view.ScaleGestureDetector.OnScaleGestureListener
    public final void onScaleEnd(ScaleGestureDetector scaleGestureDetector) {
        int unused = ImageCropView.q0;
        this.view.getClass();
        super.onScaleEnd(scaleGestureDetector);
    }
}
