/*
 * Base for a movable overlay whose place on screen is held in an affine matrix. Subclasses report
 * their own width and height and draw themselves. The shared methods map the local rectangle from
 * (0,0) to (width,height) through matrix to get screen corners, centers and hit tests. Subclasses
 * must assign matrix first, because setMatrix copies into it instead of replacing it.
 */
package app.sticker;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PointF;

public abstract class Sticker {

    public boolean flipped;
    public Matrix matrix;
    public final float[] matrixValues = new float[9];
    public boolean visible = true;
    public boolean flippedHorizontally;
    public boolean flippedVertically;
    private int alpha = 255;


    public abstract void draw(Canvas canvas);

    public final PointF getCenterPoint() {
        // Integer division happens before the cast: width 5 gives x 2.0, while
        // getMappedCenterPoint gives 2.5.
        return new PointF((float)(this.getWidth() / 2), (float)(this.getHeight2() / 2));
    }

    public final float[] getMappedPoints() {
        float[] dst = new float[8];
        // Corners are listed top-left, top-right, bottom-left, bottom-right; when flipped, x swaps
        // within each row, so the first point becomes the top-right corner.
        float[] src = this.flipped ? new float[]{(float)this.getWidth(), 0.0F, 0.0F, 0.0F, (float)this.getWidth(), (float)this.getHeight2(), 0.0F, (float)this.getHeight2()} : new float[]{0.0F, 0.0F, (float)this.getWidth(), 0.0F, 0.0F, (float)this.getHeight2(), (float)this.getWidth(), (float)this.getHeight2()};
        this.matrix.mapPoints(dst, src);
        return dst;
    }

    public abstract int getHeight2();

    public abstract int getWidth();

    public abstract void release();

    public int getAlpha() {
        return alpha;
    }

    public void setAlpha(int alpha) {
        this.alpha = alpha;
    }

    public void setMatrix(Matrix matrix) {
        this.matrix.set(matrix);
    }

    /** The larger side, in the sticker's own pixels. */
    public int getSize() {
        return Math.max(getWidth(), getHeight2());
    }

    public final PointF getMappedCenterPoint() {
        float[] point = {getWidth() / 2f, getHeight2() / 2f};
        matrix.mapPoints(point);
        return new PointF(point[0], point[1]);
    }

    /** True when (x, y) lies inside the sticker's mapped outline. */
    public boolean contains(float x, float y) {
        Matrix inverse = new Matrix();
        // A matrix that cannot be inverted, such as one scaled to zero, matches no point. Example:
        // translated by (100, 50) with size 200 by 100, the point (150, 80) maps to (50, 30) and
        // is inside.
        if (!matrix.invert(inverse)) {
            return false;
        }
        float[] point = {x, y};
        inverse.mapPoints(point);
        return point[0] >= 0 && point[1] >= 0 && point[0] <= getWidth() && point[1] <= getHeight2();
    }
}
