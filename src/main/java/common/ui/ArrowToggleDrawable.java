/*
 * Draws a theme-styled icon that morphs from three horizontal bars into an arrow as the progress
 * field moves from 0 to 1. The constructor reads color, thickness, gap, lengths and spin from the
 * theme's DrawerArrowToggle style into the paint and the fields. draw rebuilds one path from those
 * values on every call. All geometry is linear interpolation via lerp between the bar and arrow
 * shapes, optionally spun and mirrored for right-to-left layouts.
 */
package common.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import compat.DrawableLayout;

import res.Attr;
import res.Style;
import res.Styleable;

public final class ArrowToggleDrawable extends Drawable {
    /**
     * 45 degrees in radians, the angle the arms reach at full progress.
     */
    public static final float ARROW_ANGLE = (float) Math.toRadians(45);
    public final float arrowHeadLength;
    public final float arrowShaftLength;
    public final float barLength;
    public final int direction = 2;
    public final int drawableSize;
    public float gap;
    /**
     * cos(45°) times half the stroke width; a 2 px stroke gives about 0.707.
     */
    public float halfThicknessOffset;

    public final Paint paint;
    /**
     * 0 draws the bars, 1 draws the arrow, and values in between blend the two.
     */
    public float progress;
    public final Path path;
    public boolean spin;

    public ArrowToggleDrawable(Context context) {
        Paint paint = new Paint();
        this.paint = paint;
        this.path = new Path();
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.MITER);
        paint.setStrokeCap(Paint.Cap.BUTT);
        paint.setAntiAlias(true);
        TypedArray obtainStyledAttributes = context.getTheme().obtainStyledAttributes(null, Styleable.DrawerArrowToggle, Attr.drawerArrowStyle, Style.Base_Widget_AppCompat_DrawerArrowToggle);
        int color = obtainStyledAttributes.getColor(Styleable.DrawerArrowToggle_color, 0);
        if (color != this.paint.getColor()) {
            this.paint.setColor(color);
            invalidateSelf();
        }
        float strokeWidth = obtainStyledAttributes.getDimension(Styleable.DrawerArrowToggle_thickness, 0.0f);

        if (this.paint.getStrokeWidth() != strokeWidth) {
            this.paint.setStrokeWidth(strokeWidth);
            // Computed once from the stroke width; draw uses it to trim the shaft ends and to
            // place the arms in the arrow state.
            this.halfThicknessOffset = (float) (Math.cos(ARROW_ANGLE) * (strokeWidth / 2.0f));
            invalidateSelf();
        }

        boolean spin = obtainStyledAttributes.getBoolean(Styleable.DrawerArrowToggle_spinBars, true);
        if (this.spin != spin) {
            this.spin = spin;
            invalidateSelf();
        }
        // The gap and most lengths are rounded to whole pixels; the shaft length is not.
        float gapBetweenBars = (float) Math.round(obtainStyledAttributes.getDimension(Styleable.DrawerArrowToggle_gapBetweenBars, 0.0f));
        if (gapBetweenBars != this.gap) {
            this.gap = gapBetweenBars;
            invalidateSelf();
        }
        this.drawableSize = obtainStyledAttributes.getDimensionPixelSize(Styleable.DrawerArrowToggle_drawableSize, 0);
        this.barLength = (float) Math.round(obtainStyledAttributes.getDimension(Styleable.DrawerArrowToggle_barLength, 0.0f));
        this.arrowHeadLength = (float) Math.round(obtainStyledAttributes.getDimension(Styleable.DrawerArrowToggle_arrowHeadLength, 0.0f));
        this.arrowShaftLength = obtainStyledAttributes.getDimension(Styleable.DrawerArrowToggle_arrowShaftLength, 0.0f);
        // The TypedArray must be recycled, and only after all reads are done.
        obtainStyledAttributes.recycle();
    }

    /**
     * Linear interpolation from f toward f2 by f3: lerp(10, 20, 0.25) is 12.5.
     */
    public static float lerp(float f, float f2, float f3) {
        return CommonHelpers.scaleAndOffset(f2, f, f3, f);
    }

    @Override
    public void draw(Canvas canvas) {
        boolean isLayoutRtl;
        Rect bounds = getBounds();

        int direction = this.direction;
        boolean flip = false;
        // With direction fixed at 2, only the last branch runs: the shape is mirrored when the
        // layout direction is 1, right-to-left.
        if (direction != 0) {
            if (direction == 1) {
                flip = true;
            } else {
                if (direction == 3) {
                    isLayoutRtl = DrawableLayout.getLayoutDirection(this) == 0;
                } else {
                    isLayoutRtl = DrawableLayout.getLayoutDirection(this) == 1;
                }
                flip = isLayoutRtl;
            }
        }
        // Arm length at progress 1 is arrowHeadLength times √2, so each arm's x and y extent
        // equals arrowHeadLength (8 gives about 11.31, and f5 = f6 = 8).
        float max = (float) Math.sqrt(this.arrowHeadLength * this.arrowHeadLength * 2.0f);

        float barLength = lerp(this.barLength, max, this.progress);
        float barLength2 = lerp(this.barLength, this.arrowShaftLength, this.progress);
        float f = (float) Math.round(lerp(0.0f, this.halfThicknessOffset, this.progress));
        float f2 = lerp(0.0f, ARROW_ANGLE, this.progress);
        float f3 = flip ? 0.0f : -180.0f;
        float f4 = flip ? 180.0f : 0.0f;
        float f5 = (float) Math.round(barLength * Math.cos(f2));
        float f6 = (float) Math.round(barLength * Math.sin(f2));
        Path path = this.path;
        path.rewind();
        // Vertical offset of the outer arms: the stroke width plus the gap at progress 0, moving
        // to minus halfThicknessOffset at progress 1.
        float strokeWidth = lerp(this.paint.getStrokeWidth() + this.gap, -this.halfThicknessOffset, this.progress);
        float f8 = -barLength2 / 2.0f;
        // The shaft is centered on x = 0 and is shortened by f at each end as progress rises.
        path.moveTo(f8 + f, 0.0f);
        path.rLineTo(barLength2 - (f * 2.0f), 0.0f);
        path.moveTo(f8, strokeWidth);
        path.rLineTo(f5, f6);
        path.moveTo(f8, -strokeWidth);
        path.rLineTo(f5, -f6);
        path.close();

        canvas.save();

        // Vertical center of the three bars, snapped to whole pixels.
        float strokeWidth2 = this.paint.getStrokeWidth() * 3.0f;
        float height = bounds.height() - strokeWidth2;
        float f9 = this.gap;
        float f10 = (int) (height - (2.0f * f9));
        // Example: height 24, stroke 2 and gap 3 give 24 - 6 = 18, then 18 - 6 = 12, then (12 / 4)
        // * 2 = 6, plus 3 + 3, so the center is 12, the middle of the bounds.
        float gapTerm = (float) ((int) (f10 / 4)) * 2.0f;
        float main = f9 + (strokeWidth2 / 2.0f);
        float center = gapTerm + main;

        // The path was built around the origin, so this moves that origin to the icon's center.
        canvas.translate(bounds.centerX(), center);
        if (this.spin) {
            // Not mirrored, the angle goes from -180° at progress 0 to 0° at 1. Mirrored, the 0°
            // to 180° range is negated, reaching -180° at 1.
            float rotationAngle = lerp(f3, f4, this.progress);

            if (flip) {
                canvas.rotate(rotationAngle * -1);
            } else {
                canvas.rotate(rotationAngle * 1);
            }
        } else if (flip) {

            // Without spin, a mirrored icon is turned a fixed half turn.
            canvas.rotate(180.0f);
        }
        canvas.drawPath(path, paint);

        // Restoring undoes the translate and rotate for anything drawn on the canvas afterwards.
        canvas.restore();
    }

    @Override
    public int getIntrinsicHeight() {
        // The same size is reported for width and height, so the icon is square.
        return this.drawableSize;
    }

    @Override
    public int getIntrinsicWidth() {
        return this.drawableSize;
    }

    @Override
    public int getOpacity() {
        // -3 is PixelFormat.TRANSLUCENT.
        return -3;
    }

    @Override
    public void setAlpha(int alpha) {

        Paint paint = this.paint;
        // Redraws only when the alpha actually changes.
        boolean opacityChanged = alpha != paint.getAlpha();
        if (opacityChanged) {
            paint.setAlpha(alpha);
            invalidateSelf();
        }
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {

        Paint paint = this.paint;

        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }
}
