/*
 * Animates a fling on an ImageCropView with a cubic ease-out capped at 300 ms. Each run scales the
 * total distance by the eased fraction and passes only the change since the last frame to d. It
 * then reposts itself through j until the 300 ms have elapsed.
 */
package gesture;

import com.naver.android.helloyako.imagecrop.view.ImageCropView;

public final class FlingAnimator implements Runnable {

    public final double distanceX;

    public final double distanceY;

    /**
     * Offset already applied on earlier frames; subtracting it makes d receive increments whose
     * sum is the full distance.
     */
    public double lastX;

    public double lastY;

    public final ImageCropView view;

    public final long startTime;

    public FlingAnimator(ImageCropView imageCropView, long startTime, double distanceX, double distanceY) {
        this.view = imageCropView;
        this.startTime = startTime;
        this.distanceX = distanceX;
        this.distanceY = distanceY;
        this.lastX = 0.0d;
        this.lastY = 0.0d;
    }

    @Override // java.lang.Runnable
    public final void run() {
        double min = Math.min(300.0d, System.currentTimeMillis() - this.startTime);
        ImageCropView imageCropView = this.view;
        imageCropView.b.getClass();
        // cubic ease-out over 300 ms
        double progress = (min / 300.0d) - 1.0d;
        // At 150 ms progress is -0.5, so eased is 1 - 0.125 = 0.875, i.e. 87.5% of the distance is
        // covered. At 300 ms eased reaches exactly 1.
        double eased = (progress * progress * progress) + 1.0d;
        double distance = this.distanceX;
        double x = 0.0d + (distance * eased);
        imageCropView.b.getClass();
        double y = 0.0d + (eased * this.distanceY);
        imageCropView.d(x - this.lastX, y - this.lastY);
        this.lastX = x;
        this.lastY = y;
        if (min < 300.0d) {
            imageCropView.j.post(this);
        }
    }
}
