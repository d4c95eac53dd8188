/*
 * A square handle whose side is fixed at construction from type and screen density. Every draw
 * maps the square's middle and half-side through the sticker matrix into center and radius, then
 * paints the drawable in the square. The geometry is refreshed even after release clears the
 * drawable, so deform code reading center and radius sees the current position.
 */
package app.sticker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;

/**
 * A round handle of the beauty tools: the deform runnables bloat, wrinkle or pull the photo around
 * its centre. type is the tool part (0 and 1 the two bust circles, 2 hip, 4 chin) and sets the
 * size; radius is the deform radius in pixels. center follows the handle as it is moved.
 */
public class DeformSticker extends Sticker {
    public final int type;
    public int radius;
    public final PointF center = new PointF();
    public Drawable drawable;
    private final int size;

    public DeformSticker(Context context, int type, Drawable drawable) {
        this.type = type;
        this.drawable = drawable;
        // The base class's matrix starts as identity, so before any move center is (size/2,
        // size/2).
        this.matrix = new Matrix();
        float density = context.getResources().getDisplayMetrics().density;
        // Sizes in dp: hip (2) 180, chin (4) 160, every other type 120. On a density-2 screen the
        // hip handle is 360 px with radius 180.
        this.size = Math.round((type == 2 ? 180 : type == 4 ? 160 : 120) * density);
        this.radius = size / 2;
    }

    @Override
    public void draw(Canvas canvas) {
        // Runs before the null check, so center and radius follow the matrix even with no
        // drawable.
        float[] c = {size / 2f, size / 2f};
        matrix.mapPoints(c);
        center.set(c[0], c[1]);
        // mapRadius applies the matrix's scale: a uniform scale of 1.5 on a 240 px handle gives
        // radius 180.
        radius = Math.round(matrix.mapRadius(size / 2f));
        if (drawable == null) {
            return;
        }
        // save and restore keep the matrix from affecting whatever the canvas draws next.
        canvas.save();
        canvas.concat(matrix);
        // Bounds are in the handle's own space; the concatenated matrix moves and scales them onto
        // the photo.
        drawable.setBounds(0, 0, size, size);
        drawable.draw(canvas);
        canvas.restore();
    }

    @Override
    public int getWidth() {
        return size;
    }

    @Override
    public int getHeight2() {
        return size;
    }

    /**
     * Returns the same side as getHeight2 and getWidth, since the handle is square.
     */
    public int getHeight() {
        return size;
    }

    @Override
    public void release() {
        drawable = null;
    }
}
