/*
 * Draws the shape as a plain rectangle. Fill and border both draw the rect with the given paint,
 * and the grid is the base class's unclipped thirds grid.
 */
package app.draw;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import fd.BorderConfig;

public final class RectShape extends BaseShape {
    @Override
    public final void drawFill(Canvas canvas, Paint paint, RectF rectF) {
        canvas.drawRect(rectF, paint);
    }

    @Override
    public final void drawBorder(Canvas canvas, Paint paint, RectF rectF) {
        canvas.drawRect(rectF, paint);
    }

    public RectShape(BorderConfig borderConfig) {
        super(borderConfig);
    }
}
