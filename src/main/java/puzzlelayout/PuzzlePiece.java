/*
 * Keeps one photo placed over its collage area through a Matrix, and repairs that placement after
 * gestures. setDrawable and setArea reset the placement to a centre-crop. Gestures change matrix;
 * fitArea then scales it up to at least the covering size, shifts it to close gaps and records the
 * result in previousMatrix. updateMappedBounds must run after any matrix change before
 * mappedBounds or mappedCenterPoint are read, and draw clips to the area's rounded path.
 */
package puzzlelayout;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * One photo of the collage: its drawable, the area it fills and the matrix that places the
 * drawable there. Drawing clips to the area, so the photo may be moved or scaled within it.
 */
public class PuzzlePiece {
    public Drawable drawable;
    public Area area;
    public final Matrix matrix = new Matrix();
    /**
     * The copy of matrix taken by record, the point the next gesture starts from.
     */
    public final Matrix previousMatrix = new Matrix();
    /**
     * The drawable's four corners in its own coordinates, rebuilt whenever the drawable changes.
     */
    public float[] drawablePoints;
    public final float[] mappedDrawablePoints = new float[8];
    public final RectF mappedBounds = new RectF();
    public final PointF mappedCenterPoint = new PointF();

    public PuzzlePiece(Drawable drawable, Area area) {
        this.area = area;
        setDrawable(drawable);
    }

    /** Swaps the photo; a photo of another size is fitted to the area again. */
    public void setDrawable(Drawable drawable) {
        // The sizes are compared before the field is replaced, so getWidth still reads the old
        // photo; a first drawable never counts as the same size.
        boolean sameSize = this.drawable != null && drawable.getIntrinsicWidth() == getWidth()
                && drawable.getIntrinsicHeight() == getHeight();
        this.drawable = drawable;
        drawablePoints = new float[]{0, 0, getWidth(), 0, getWidth(), getHeight(), 0, getHeight()};
        // Bounds at the intrinsic size put the drawable's own origin at 0,0, which matrix then
        // maps into the area.
        drawable.setBounds(0, 0, getWidth(), getHeight());
        // A swap for a photo of the same size keeps the user's pan and zoom; with a null area the
        // fitting waits for setArea.
        if (!sameSize && area != null) {
            fillArea();
        }
    }

    public int getWidth() {
        return drawable.getIntrinsicWidth();
    }

    public int getHeight() {
        return drawable.getIntrinsicHeight();
    }

    /** Places the photo centre-cropped over its area. */
    public void fillArea() {
        matrix.set(MatrixUtils.generateMatrix(area, drawable));
        // record makes the fresh fit the baseline for the next gesture.
        record();
    }

    public void setArea(Area area) {
        this.area = area;
        fillArea();
    }

    public float getMatrixAngle() {
        return MatrixUtils.getMatrixAngle(matrix);
    }

    public void updateMappedBounds() {
        matrix.mapPoints(mappedDrawablePoints, drawablePoints);
        mappedBounds.set(MatrixUtils.trapToRect(mappedDrawablePoints));
        mappedCenterPoint.set(mappedBounds.centerX(), mappedBounds.centerY());
    }

    public void translate(float dx, float dy) {
        matrix.postTranslate(dx, dy);
    }

    /** Keeps the current placement, to start the next gesture from. */
    public void record() {
        previousMatrix.set(matrix);
    }

    public boolean contains(float x, float y) {
        return area.contains(x, y);
    }

    /**
     * Scales the photo back up to its minimum size if needed and moves it so that it covers its
     * area again (upright photos; turned ones are scaled only).
     */
    public void fitArea() {
        // minScale is computed from the matrix before anything is changed.
        float minScale = MatrixUtils.getMinMatrixScale(this);
        float scale = MatrixUtils.getMatrixScale(matrix);
        updateMappedBounds();
        if (scale < minScale) {
            // Scaling about the photo's mapped centre keeps it in place; a scale of 0.4 against a
            // minimum of 0.5 multiplies by 1.25.
            matrix.postScale(minScale / scale, minScale / scale, mappedCenterPoint.x, mappedCenterPoint.y);
            updateMappedBounds();
        }
        RectF rect = area.getAreaRect();
        float dx = 0, dy = 0;
        // The left edge is checked first: a photo left at 20 over an area left at 0 gives dx =
        // -20, and the right edge is checked only when the left is covered.
        if (mappedBounds.left > rect.left) {
            dx = rect.left - mappedBounds.left;
        } else if (mappedBounds.right < rect.right) {
            dx = rect.right - mappedBounds.right;
        }
        // The same rule holds vertically, with the top edge checked first.
        if (mappedBounds.top > rect.top) {
            dy = rect.top - mappedBounds.top;
        } else if (mappedBounds.bottom < rect.bottom) {
            dy = rect.bottom - mappedBounds.bottom;
        }
        matrix.postTranslate(dx, dy);
        record();
    }

    public void draw(Canvas canvas) {
        canvas.save();
        // Clipping before concat keeps the clip in view coordinates, so any overflow outside the
        // area is hidden; restore undoes both the clip and the concat.
        canvas.clipPath(area.getAreaPath());
        canvas.concat(matrix);
        drawable.draw(canvas);
        canvas.restore();
    }
}
