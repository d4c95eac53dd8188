/*
 * Base for overlay items. Subclasses supply drawing, size, drawable and alpha, while this class
 * adds the flip-aware draw matrix and maps getHeight2 onto getHeight. The constructor gives each
 * sticker its own identity matrix, and release does nothing unless a subclass overrides it.
 */
package stickers;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;

/**
 * An item laid over a photo (text or image): its size, how it draws, and its place on the canvas
 * as a matrix. Hidden stickers (visible false) are kept but not drawn; the flips mirror the content.
 * It is an app.sticker.Sticker, so the sticker views (PhotoEditorView, PuzzleView) hold it; its
 * height is that sticker's getHeight2.
 */
public abstract class Sticker extends app.sticker.Sticker {
    protected Sticker() {
        matrix = new Matrix();
    }

    public abstract void draw(Canvas canvas);

    public abstract int getWidth();

    public abstract int getHeight();

    @Override
    public int getHeight2() {
        return getHeight();
    }

    public abstract Drawable getDrawable();

    public abstract int getAlpha();

    public abstract void setAlpha(int alpha);

    /** The matrix with the flips applied around the centre, as draw uses it. */
    public Matrix getDrawMatrix() {
        // Works on a copy, so the stored matrix never holds a flip. The flip is applied first,
        // about the centre; for example, with width 200 a horizontal flip maps x to 200 - x before
        // the placement matrix applies.
        Matrix drawMatrix = new Matrix(matrix);
        drawMatrix.preScale(flippedHorizontally ? -1f : 1f, flippedVertically ? -1f : 1f, getWidth() / 2f, getHeight() / 2f);
        return drawMatrix;
    }

    public void release() {
    }
}
