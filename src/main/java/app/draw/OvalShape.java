/*
 * Draws the shape as an oval inscribed in the given rect. The border also outlines the rect itself
 * when the config's showBounds is set, and the inherited thirds grid is clipped to the oval.
 */
package app.draw;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import fd.BorderConfig;

public final class OvalShape extends BaseShape {
    /**
     * Reused across drawGrid calls. It is rewound each time rather than reallocated.
     */
    public Path clipPath = new Path();

    @Override
    public final void drawFill(Canvas canvas, Paint paint, RectF rectF) {
        canvas.drawOval(rectF, paint);
    }

    @Override
    public final void drawBorder(Canvas canvas, Paint paint, RectF rectF) {
        canvas.drawOval(rectF, paint);
        if (this.config.showBounds) {
            canvas.drawRect(rectF, paint);
        }
    }

    @Override
    public final void drawGrid(Canvas canvas, Paint paint, RectF rectF) {
        this.clipPath.rewind();
        this.clipPath.addOval(rectF, Path.Direction.CW);
        // Flag 2 is Canvas.CLIP_SAVE_FLAG. Saving here lets restore drop the oval clip once the
        // grid is drawn.
        canvas.save(2);
        canvas.clipPath(this.clipPath);
        super.drawGrid(canvas, paint, rectF);
        canvas.restore();
    }

    public OvalShape(BorderConfig borderConfig) {
        super(borderConfig);
    }
}
