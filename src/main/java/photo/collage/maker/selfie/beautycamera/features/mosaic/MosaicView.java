/*
 * Draws the mosaic bitmap across the view, then, in an off-screen layer, the photo plus every
 * saved stroke and the live stroke, all drawn with a CLEAR paint, so restoring the layer shows the
 * mosaic wherever a stroke went. onTouchEvent builds the live Path from touch points and pushes a
 * PathSnapshot when the gesture ends. setImages and setBrushBitmapSize supply the bitmaps and the
 * brush width.
 */
package photo.collage.maker.selfie.beautycamera.features.mosaic;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.Stack;

import drawing.PathSnapshot;

/**
 * The mosaic brush canvas: the pixelated photo lies under the photo, and each stroke wipes the
 * photo away (a CLEAR paint) so the mosaic shows there. strokes and drawnPaths are the same stack
 * of finished strokes.
 */
public class MosaicView extends View {
    /**
     * Raw Stack; onDraw casts each element to PathSnapshot, so anything else pushed here makes
     * drawing throw.
     */
    public final Stack strokes = new Stack();
    /**
     * An alias of the same Stack object, not a copy; a change through either name shows in both.
     */
    public final Stack drawnPaths = strokes;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Used for both bitmaps so they are filtered when scaled.
     */
    public final Paint maskPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    /**
     * Brush width in pixels, copied into paint at each touch event.
     */
    public float strokeWidth = 50f;
    public Path drawPath;
    /**
     * Set on the first move of a stroke and never reset by this class.
     */
    public boolean hasPath;
    private Bitmap photo;
    private Bitmap mosaic;
    private final RectF dst = new RectF();
    private float lastX, lastY;

    public MosaicView(Context context) {
        this(context, null);
    }

    public MosaicView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        // CLEAR makes the stroked pixels transparent inside the layer, revealing the mosaic
        // beneath.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        // Drawn in software so the CLEAR mode applies within the saved layer.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
    }

    public void setImages(Bitmap photo, Bitmap mosaic) {
        this.photo = photo;
        this.mosaic = mosaic;
        invalidate();
    }

    public void setBrushBitmapSize(int size) {
        strokeWidth = size;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Nothing is drawn until both bitmaps are set.
        if (photo == null || mosaic == null) {
            return;
        }
        // Both bitmaps are stretched to the whole view, ignoring their aspect ratio.
        dst.set(0, 0, getWidth(), getHeight());
        canvas.drawBitmap(mosaic, null, dst, maskPaint);
        // Without this layer, CLEAR would also wipe the mosaic drawn just before it.
        int layer = canvas.saveLayer(dst, null);
        canvas.drawBitmap(photo, null, dst, maskPaint);
        for (Object stroke : strokes) {
            canvas.drawPath(((PathSnapshot) stroke).path, ((PathSnapshot) stroke).paint);
        }
        if (drawPath != null) {
            canvas.drawPath(drawPath, paint);
        }
        // Restoring composites the layer, now with holes, over the mosaic.
        canvas.restoreToCount(layer);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX(), y = event.getY();
        // The width is reapplied on every event, so a brush size change takes effect on the next
        // touch.
        paint.setStrokeWidth(strokeWidth);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                drawPath = new Path();
                drawPath.moveTo(x, y);
                break;
            case MotionEvent.ACTION_MOVE:
                if (drawPath != null) {
                    // Adds a quadratic curve with the last point as control, ending at the
                    // midpoint: last (0,0) and now (10,20) end the segment at (5,10), which
                    // smooths the line.
                    drawPath.quadTo(lastX, lastY, (x + lastX) / 2, (y + lastY) / 2);
                    hasPath = true;
                }
                break;
            // Up, cancel and every other action end the stroke.
            default:
                if (drawPath != null) {
                    drawPath.lineTo(x, y);
                    // The stroke is saved and drawPath cleared, so the next down starts a fresh
                    // Path and moves without a down are ignored.
                    strokes.push(new PathSnapshot(drawPath, paint));
                    drawPath = null;
                }
                break;
        }
        // Remembered as the control point for the next move's curve.
        lastX = x;
        lastY = y;
        invalidate();
        // Always consumes the event, so move and up events keep arriving.
        return true;
    }
}
