package stickers;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * An item laid over a photo (text or image): its size, how it draws, and its place on the canvas
 * as a matrix. Hidden stickers (visible false) are kept but not drawn; the flips mirror the content.
 */
public abstract class Sticker {
    public final Matrix matrix = new Matrix();
    public boolean visible = true;
    public boolean flippedHorizontally;
    public boolean flippedVertically;

    public abstract void draw(Canvas canvas);

    public abstract int getWidth();

    public abstract int getHeight();

    public abstract Drawable getDrawable();

    public abstract int getAlpha();

    public abstract Sticker setAlpha(int alpha);

    public Sticker setMatrix(Matrix matrix) {
        this.matrix.set(matrix);
        return this;
    }

    /** The matrix with the flips applied around the centre, as draw uses it. */
    public Matrix getDrawMatrix() {
        Matrix drawMatrix = new Matrix(matrix);
        drawMatrix.preScale(flippedHorizontally ? -1f : 1f, flippedVertically ? -1f : 1f, getWidth() / 2f, getHeight() / 2f);
        return drawMatrix;
    }

    /** The sticker's bounds on the canvas. */
    public RectF getMappedBounds() {
        RectF bounds = new RectF(0, 0, getWidth(), getHeight());
        matrix.mapRect(bounds);
        return bounds;
    }

    public PointF getMappedCenterPoint() {
        float[] point = {getWidth() / 2f, getHeight() / 2f};
        matrix.mapPoints(point);
        return new PointF(point[0], point[1]);
    }

    /** Whether the canvas point (x, y) falls on the sticker, whatever its rotation. */
    public boolean contains(float x, float y) {
        Matrix inverse = new Matrix();
        if (!matrix.invert(inverse)) {
            return false;
        }
        float[] point = {x, y};
        inverse.mapPoints(point);
        return point[0] >= 0 && point[1] >= 0 && point[0] <= getWidth() && point[1] <= getHeight();
    }

    public void release() {
    }
}
