/*
 * Base for shapes drawn with paints configured from a BorderConfig. Subclasses supply fill and
 * border drawing, and a thirds grid is provided by default. The constructor creates the clearing,
 * stroke, inner and dot paints and then calls buildPaints to copy colors and widths from the
 * config. onConfigChanged reruns buildPaints, so the same Paint objects pick up the new values.
 */
package app.draw;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;

import fd.BorderConfig;
import fd.Shape;

public abstract class BaseShape implements Shape {
    public final BorderConfig config;
    /**
     * Flag 1 is Paint.ANTI_ALIAS_FLAG. The CLEAR transfer mode set in the constructor makes
     * anything drawn with this paint erase pixels.
     */
    public final Paint clearPaint = new Paint(1);
    public final Paint dotPaint;
    public final Paint innerPaint;
    public final Paint strokePaint;

    public abstract void drawBorder(Canvas canvas, Paint paint, RectF rectF);

    public abstract void drawFill(Canvas canvas, Paint paint, RectF rectF);

    public BaseShape(BorderConfig borderConfig) {
        this.config = borderConfig;
        this.clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        this.strokePaint = new Paint(1);
        this.strokePaint.setStyle(Paint.Style.STROKE);
        this.strokePaint.setStrokeCap(Paint.Cap.SQUARE);
        // Copied after the style and cap are set, so it inherits the stroke style and square cap.
        // Its color and width are filled in by buildPaints.
        this.innerPaint = new Paint(this.strokePaint);
        this.dotPaint = new Paint(1);
        this.dotPaint.setStyle(Paint.Style.STROKE);
        this.dotPaint.setStrokeCap(Paint.Cap.ROUND);
        // Runs last because it writes into every paint created above.
        buildPaints();
    }

    @Override
    public final void onConfigChanged() {
        buildPaints();
    }

    // Draws the two inner lines per axis that split the rect into thirds.
    public void drawGrid(Canvas canvas, Paint paint, RectF rectF) {
        // Each step is a third of the size. For a 300-wide rect, the vertical lines fall at left +
        // 99.9 and left + 199.8.
        float width = rectF.width() * 0.333f;
        float height = rectF.height() * 0.333f;
        float f = rectF.left;
        float f2 = rectF.top;
        for (int i = 0; i < 2; i++) {
            f += width;
            f2 += height;
            canvas.drawLine(f, rectF.top, f, rectF.bottom, paint);
            canvas.drawLine(rectF.left, f2, rectF.right, f2, paint);
        }
    }

    /**
     * Copies colors and stroke widths from the current config into the existing paints. clearPaint
     * is left as the constructor set it.
     */
    public final void buildPaints() {
        float f = this.config.dotStrokeWidth;
        this.dotPaint.setStrokeWidth(f);
        this.dotPaint.setColor(this.config.dotColor);
        int i = this.config.strokeColor;
        this.strokePaint.setColor(i);
        f = this.config.strokeWidth;
        this.strokePaint.setStrokeWidth(f);
        i = this.config.innerColor;
        this.innerPaint.setColor(i);
        f = this.config.innerStrokeWidth;
        this.innerPaint.setStrokeWidth(f);
    }
}
