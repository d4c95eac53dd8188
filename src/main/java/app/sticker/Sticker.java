package app.sticker;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PointF;

public abstract class Sticker {

    public boolean flipped;
    public Matrix matrix;
    public final float[] matrixValues = new float[9];


    public abstract void draw(Canvas canvas);

    public final PointF getCenterPoint() {
        // Integer division: a width of 101 gives a center x of 50.
        return new PointF((float)(this.getWidth() / 2), (float)(this.getHeight2() / 2));
    }

    public final float[] getMappedPoints() {
        float[] dst = new float[8];
        // Corners are ordered top-left, top-right, bottom-left, bottom-right; when flipped, each x
        // is mirrored so left and right swap.
        float[] src = this.flipped ? new float[]{(float)this.getWidth(), 0.0F, 0.0F, 0.0F, (float)this.getWidth(), (float)this.getHeight2(), 0.0F, (float)this.getHeight2()} : new float[]{0.0F, 0.0F, (float)this.getWidth(), 0.0F, 0.0F, (float)this.getHeight2(), (float)this.getWidth(), (float)this.getHeight2()};
        this.matrix.mapPoints(dst, src);
        return dst;
    }

    public abstract int getHeight2();

    public abstract int getWidth();

    public abstract void release();
}
