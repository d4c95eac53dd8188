/*
 * Reads scale and rotation out of an Android Matrix, and builds or checks the matrix that places a
 * piece's photo in its area. generateMatrix gives the first centre-crop. getMinMatrixScale turns
 * the area's corners back by the photo's angle, boxes them with trapToRect and compares the box
 * with the photo's size. The static values array and tempMatrix are shared by every call without
 * locking, so calls must come from one thread at a time.
 */
package puzzlelayout;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/** Matrix helpers for fitting a piece's photo to its area. */
public final class MatrixUtils {
    public static final Matrix tempMatrix = new Matrix();
    private static final float[] values = new float[9];

    private MatrixUtils() {
    }

    /** The scale of a matrix, whatever its rotation: the length of its mapped unit x vector. */
    public static float getMatrixScale(Matrix matrix) {
        matrix.getValues(values);
        // MSCALE_X and MSKEW_Y hold the mapped x axis, s·cos and s·sin; for a 2x scale turned 90
        // degrees they are 0 and 2, which gives 2.
        return (float) Math.hypot(values[Matrix.MSCALE_X], values[Matrix.MSKEW_Y]);
    }

    /** The rotation of a matrix in degrees. */
    public static float getMatrixAngle(Matrix matrix) {
        matrix.getValues(values);
        // atan2(-s·sin, s·cos) is minus the angle, so it is negated; a 30 degree rotation yields
        // 30.
        return (float) -Math.toDegrees(Math.atan2(values[Matrix.MSKEW_X], values[Matrix.MSCALE_X]));
    }

    /** The smallest scale at which the piece's photo, at its current angle, still covers its area. */
    public static float getMinMatrixScale(PuzzlePiece piece) {
        tempMatrix.reset();
        // Undoing the photo's rotation lets the area be measured in the photo's own upright frame.
        tempMatrix.setRotate(-piece.getMatrixAngle());
        float[] corners = getCornersFromRect(piece.area.getAreaRect());
        tempMatrix.mapPoints(corners);
        RectF rect = trapToRect(corners);
        // Example: an upright 200×100 area and a 400×400 photo give max(0.5, 0.25) = 0.5.
        return Math.max(rect.width() / piece.getWidth(), rect.height() / piece.getHeight());
    }

    /** Corners clockwise from the top left, as x, y pairs. */
    public static float[] getCornersFromRect(RectF r) {
        return new float[]{r.left, r.top, r.right, r.top, r.right, r.bottom, r.left, r.bottom};
    }

    /** The smallest upright rectangle holding all the given points (x, y pairs). */
    public static RectF trapToRect(float[] points) {
        RectF r = new RectF(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY, Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY);
        for (int i = 1; i < points.length; i += 2) {
            // Each coordinate is rounded to one decimal so that float noise from rotation does not
            // widen the box; 12.34 becomes 12.3.
            float x = Math.round(points[i - 1] * 10) / 10f;
            float y = Math.round(points[i] * 10) / 10f;
            r.left = Math.min(r.left, x);
            r.top = Math.min(r.top, y);
            r.right = Math.max(r.right, x);
            r.bottom = Math.max(r.bottom, y);
        }
        // With no points the infinities stay and sort swaps them; otherwise min and max already
        // put the sides in order.
        r.sort();
        return r;
    }

    /** Centre-crop: scales the drawable to cover the area and centres it there. */
    public static Matrix generateMatrix(Area area, Drawable drawable) {
        Matrix matrix = new Matrix();
        RectF rect = area.getAreaRect();
        // Drawables without an intrinsic size report -1, and the clamp to 1 keeps the division
        // below away from zero and negative numbers.
        float width = Math.max(1, drawable.getIntrinsicWidth());
        float height = Math.max(1, drawable.getIntrinsicHeight());
        // The larger ratio makes the photo cover the whole area: a 1000×500 photo in a 300×300
        // area scales by max(0.3, 0.6) = 0.6, to 600×300.
        float scale = Math.max(rect.width() / width, rect.height() / height);
        matrix.postScale(scale, scale);
        // Puts the scaled photo's centre on the area's centre; in the example, with the area at
        // 0,0, x moves by 150 - 300 = -150 and y by 0.
        matrix.postTranslate(rect.centerX() - width * scale / 2f, rect.centerY() - height * scale / 2f);
        return matrix;
    }
}
