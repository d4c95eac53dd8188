/*
 * Animates an ImageCropView's scale from oldScale by deltaScale around a fixed point, with a cubic
 * ease-in-out over duration milliseconds. Each run passes oldScale plus the eased offset to g and
 * reposts itself through j until the duration has elapsed. On the final frame, a scale below
 * getMinScale() triggers h toward the minimum at the view's centre with 50 before a(); otherwise
 * a() is called alone.
 */
package gesture;

import android.graphics.PointF;

import com.naver.android.helloyako.imagecrop.view.ImageCropView;

public final class ZoomAnimator implements Runnable {

    public final float duration;

    public final float deltaScale;

    public final float oldScale;

    public final float centerX;

    public final float centerY;

    public final long startTime;

    public final ImageCropView view;

    public ZoomAnimator(ImageCropView imageCropView, float duration, long startTime, float deltaScale, float oldScale, float centerX, float centerY) {
        this.view = imageCropView;
        this.duration = duration;
        this.startTime = startTime;
        this.deltaScale = deltaScale;
        this.oldScale = oldScale;
        this.centerX = centerX;
        this.centerY = centerY;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ImageCropView imageCropView = this.view;
        float min = Math.min(this.duration, System.currentTimeMillis() - this.startTime);
        imageCropView.b.getClass();
        // cubic ease-in-out over the animation duration
        double progress = min / (this.duration / 2.0d);
        double eased = 0.0d;
        double delta = this.deltaScale;
        // With duration 200, at 50 ms progress is 0.5 and the offset is delta/2 * 0.125 = 0.0625 *
        // delta. At 150 ms shifted is -0.5, giving (2 - 0.125) * delta/2 = 0.9375 * delta. At 200
        // ms the offset is exactly delta.
        if (progress < 1.0d) {
            eased = (delta / 2.0d * progress * progress * progress) + 0.0d;
        } else {
            double shifted = progress - 2.0d;
            eased = (((shifted * shifted * shifted) + 2.0d) * (delta / 2.0d)) + 0.0d;
        }
        float scaleOffset = (float) eased;
        imageCropView.g(this.oldScale + scaleOffset, this.centerX, this.centerY);
        if (min < this.duration) {
            imageCropView.j.post(this);
        } else if (imageCropView.getScale() < imageCropView.getMinScale()) {
            float minScale = imageCropView.getMinScale();
            PointF center = imageCropView.getCenter();
            imageCropView.h(minScale, center.x, center.y, 50.0f);
            imageCropView.a();
        } else {
            imageCropView.a();
        }
    }
}
