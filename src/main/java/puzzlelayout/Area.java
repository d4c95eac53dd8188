/*
 * Maps one collage cell from fractional coordinates to pixels and derives its padded, rounded
 * shape. layout turns the fixed relative rectangle into bounds against the outer rectangle. Every
 * later query recomputes the padded rectangle from bounds and the current padding, so layout must
 * run before width, height, contains or the path mean anything.
 */
package puzzlelayout;

import android.graphics.Path;
import android.graphics.RectF;

/**
 * One cell of a puzzle layout. The cell is kept as fractions of the layout's outer bounds, so the
 * same area follows every change of the view's size; padding insets it and radian rounds it.
 */
public final class Area {
    /**
     * Fractions from 0 to 1 of the outer width and height; it is never reassigned after
     * construction.
     */
    public final RectF relative;
    public final RectF bounds = new RectF();
    private final RectF areaRect = new RectF();
    private final Path path = new Path();
    public float padding;
    public float radian;

    public Area(float left, float top, float right, float bottom) {
        this.relative = new RectF(left, top, right, bottom);
    }

    /** Places the cell inside the layout's outer bounds. */
    public void layout(RectF outer) {
        // Example: outer 100,200 to 500,600 with relative left 0.5 gives bounds.left = 100 + 0.5 *
        // 400 = 300.
        bounds.set(outer.left + relative.left * outer.width(), outer.top + relative.top * outer.height(),
                outer.left + relative.right * outer.width(), outer.top + relative.bottom * outer.height());
    }

    /** The visible rectangle: the cell less the padding on every side. */
    public RectF getAreaRect() {
        // The same RectF is reused on every call, so a caller that keeps it sees it change.
        // Padding over half the cell's width makes left exceed right.
        areaRect.set(bounds.left + padding, bounds.top + padding, bounds.right - padding, bounds.bottom - padding);
        return areaRect;
    }

    public Path getAreaPath() {
        path.reset();
        path.addRoundRect(getAreaRect(), radian, radian, Path.Direction.CW);
        return path;
    }

    /**
     * The centre is taken from the unpadded bounds, which is the same point as the padded centre
     * because padding is equal on every side.
     */
    public float centerX() {
        return bounds.centerX();
    }

    public float centerY() {
        return bounds.centerY();
    }

    public float width() {
        return getAreaRect().width();
    }

    public float height() {
        return getAreaRect().height();
    }

    public boolean contains(float x, float y) {
        return getAreaRect().contains(x, y);
    }
}
