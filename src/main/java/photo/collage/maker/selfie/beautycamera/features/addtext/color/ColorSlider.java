/*
 * Splits its width into ten equal cells, one per COLORS entry, fills each cell with its colour and
 * outlines the selected one in grey. colorRects is public and recomputed on every draw;
 * selectedIndex indexes both COLORS and colorRects.
 */
package photo.collage.maker.selfie.beautycamera.features.addtext.color;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import app.callbacks.EditImageTouchListener;

/**
 * A row of colour cells; touching a cell selects it (EditImageTouchListener kind 1).
 */
public class ColorSlider extends View {
    public static final int[] COLORS = {Color.WHITE, Color.BLACK, Color.RED, 0xFFFF9800, Color.YELLOW, Color.GREEN, Color.CYAN, Color.BLUE, 0xFF9C27B0, Color.MAGENTA};
    public final Rect[] colorRects = new Rect[COLORS.length];
    public int selectedIndex;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ColorSlider(Context context) {
        this(context, null);
    }

    public ColorSlider(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Registered in the constructor, so touch handling needs no further setup.
        setOnTouchListener(new EditImageTouchListener(this, 1));
        // The rects are allocated once here and only reset in onDraw, so drawing allocates
        // nothing.
        for (int i = 0; i < COLORS.length; i++) {
            colorRects[i] = new Rect();
        }
    }


    @Override
    protected void onDraw(Canvas canvas) {
        // Integer division: a width of 1005 gives cells of 100, leaving a 5 px strip on the right
        // unfilled.
        int cell = getWidth() / COLORS.length;
        for (int i = 0; i < COLORS.length; i++) {
            // Cell i spans x from i*cell to (i+1)*cell over the full height; cell 3 at width 1000
            // covers 300 to 400.
            colorRects[i].set(i * cell, 0, (i + 1) * cell, getHeight());
            paint.setColor(COLORS[i]);
            canvas.drawRect(colorRects[i], paint);
        }
        paint.setColor(Color.GRAY);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4f);
        // selectedIndex must stay between 0 and 9, or this array access throws.
        canvas.drawRect(colorRects[selectedIndex], paint);
        // Restores FILL after the outline, so the next draw fills the cells again instead of
        // stroking them.
        paint.setStyle(Paint.Style.FILL);
    }
}
