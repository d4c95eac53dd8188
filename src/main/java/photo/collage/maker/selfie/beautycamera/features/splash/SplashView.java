/*
 * Composes two bitmaps of one photo: baseBitmap everywhere, and topBitmap only inside a mask made
 * of the shape and the strokes. fit recomputes the photo rectangle dst on every draw or save.
 * drawReveal paints the mask and then the top bitmap, and takes a scale and offset so it can serve
 * both the screen and a full-size output. Touches follow splashMode: 0 drags the shape, and 1
 * builds a smoothed path that becomes a PathSnapshot on release. All points are in view
 * coordinates, and createBitmap maps them to the output's pixels.
 */
package photo.collage.maker.selfie.beautycamera.features.splash;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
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
import shape.Shape;

/**
 * The canvas of the splash and blur tools. baseBitmap (the grey or blurred photo) fills the
 * background; the original photo shows through where the user reveals it: inside the chosen shape
 * (mode 0, dragged with one finger) and along the strokes drawn in mode 1. history and redoStack
 * hold the strokes for undo and redo.
 */
public class SplashView extends View {
    /**
     * Finished strokes, all drawn as mask. Each one is also pushed onto history, and redoStack is
     * emptied whenever a new stroke ends.
     */
    public final Stack strokes = new Stack();
    public final Stack history = new Stack();
    public final Stack redoStack = new Stack();
    public Bitmap baseBitmap;
    public Bitmap topBitmap;
    public int splashMode;
    public Shape shape;
    /**
     * Width of the stroke being drawn. It is written into paint when drawing and again just before
     * a finished stroke is captured.
     */
    public float strokeWidth = 60f;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    /**
     * Draws the shape mask with Paint's default colour. Only its opacity matters, since SRC_IN
     * keeps the top photo wherever the layer already has alpha.
     */
    private final Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF dst = new RectF();
    private Path drawPath;
    /**
     * A negative shapeX means the shape has not been placed yet, so the first successful fit
     * centres it on the photo. After that, drags move it.
     */
    private float shapeX = -1, shapeY = -1, lastX, lastY;

    public SplashView(Context context) {
        this(context, null);
    }

    public SplashView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setColor(Color.WHITE);
        // SRC_IN draws the top photo only where the shape or strokes already put pixels in the
        // layer.
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        // The view draws in software, so the layer and the xfermode in drawReveal run on a
        // software canvas.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
    }

    /** base is drawn everywhere; top is revealed by the shape and strokes. */
    public void setImages(Bitmap base, Bitmap top) {
        baseBitmap = base;
        topBitmap = top;
        invalidate();
    }

    public void setCurrentSplashMode(int mode) {
        splashMode = mode;
    }

    public void addShape(Shape newShape) {
        shape = newShape;
        invalidate();
    }

    private float shapeRadius() {
        // The shape's radius is a quarter of the photo's shorter shown side. A 1080 by 540 dst
        // gives 135.
        return Math.min(dst.width(), dst.height()) / 4f;
    }

    /** Fits the photo in the view (dst) and starts the shape in its middle; false without images. */
    private boolean fit() {
        if (baseBitmap == null || topBitmap == null || getWidth() == 0) {
            return false;
        }
        // The photo is fitted whole and centred. A 2000 by 1000 bitmap in a 1080 by 1080 view
        // scales by 0.54 to 1080 by 540, so dst is (0, 270, 1080, 810).
        float scale = Math.min(getWidth() / (float) baseBitmap.getWidth(), getHeight() / (float) baseBitmap.getHeight());
        float w = baseBitmap.getWidth() * scale, h = baseBitmap.getHeight() * scale;
        dst.set((getWidth() - w) / 2, (getHeight() - h) / 2, (getWidth() + w) / 2, (getHeight() + h) / 2);
        if (shapeX < 0) {
            shapeX = dst.centerX();
            shapeY = dst.centerY();
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Nothing is drawn until both bitmaps are set and the view has a width.
        if (!fit()) {
            return;
        }
        canvas.drawBitmap(baseBitmap, null, dst, bitmapPaint);
        canvas.save();
        // The clip keeps strokes drawn outside the photo from showing over the empty margins.
        canvas.clipRect(dst);
        // On screen the mask is already in view coordinates, so the scale is 1 and there is no
        // offset.
        drawReveal(canvas, dst, 1f, 0, 0);
        canvas.restore();
    }

    /** Draws the revealed photo into dest; view coordinates are mapped by scale and offset. */
    private void drawReveal(Canvas canvas, RectF dest, float scale, float offsetX, float offsetY) {
        // The mask and the top photo are composed in their own layer. Without it, SRC_IN would
        // also match the base photo drawn just before.
        int layer = canvas.saveLayer(dest, null);
        canvas.save();
        // A view point p lands at (p - offset) * scale. With offset (0, 270) and scale 1.85, the
        // point (0, 270) lands at the output's origin.
        canvas.translate(-offsetX * scale, -offsetY * scale);
        canvas.scale(scale, scale);
        if (shape != null) {
            canvas.drawPath(shape.toPath(shapeX, shapeY, shapeRadius()), fill);
        }
        for (Object stroke : strokes) {
            canvas.drawPath(((PathSnapshot) stroke).path, ((PathSnapshot) stroke).paint);
        }
        if (drawPath != null) {
            paint.setStrokeWidth(strokeWidth);
            canvas.drawPath(drawPath, paint);
        }
        canvas.restore();
        // The top photo is drawn after restore, so it fills dest unscaled and is kept only where
        // the mask has alpha.
        canvas.drawBitmap(topBitmap, null, dest, maskPaint);
        canvas.restoreToCount(layer);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX(), y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (splashMode == 1) {
                    drawPath = new Path();
                    drawPath.moveTo(x, y);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (splashMode == 1 && drawPath != null) {
                    // The path is smoothed by curving through the previous point and ending
                    // halfway to the new one. From (100, 100) to (120, 110), the segment ends at
                    // (110, 105).
                    drawPath.quadTo(lastX, lastY, (x + lastX) / 2, (y + lastY) / 2);
                } else if (splashMode == 0) {
                    // In shape mode the shape moves by the finger's delta since the previous
                    // event, so it does not jump to the finger.
                    shapeX += x - lastX;
                    shapeY += y - lastY;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (splashMode == 1 && drawPath != null) {
                    // The stroke is closed at the release point before it is captured, so the last
                    // half-segment left by the smoothing is drawn too.
                    drawPath.lineTo(x, y);
                    paint.setStrokeWidth(strokeWidth);
                    PathSnapshot stroke = new PathSnapshot(drawPath, paint);
                    strokes.push(stroke);
                    history.push(stroke);
                    redoStack.clear();
                    drawPath = null;
                }
                break;
            default:
                break;
        }
        // The last point is stored after every event, including DOWN, so the first move measures
        // from the press.
        lastX = x;
        lastY = y;
        invalidate();
        return true;
    }

    /**
     * The finished picture at the size of original: the background photo with the revealed parts
     * of the top photo, as they sit on the view.
     */
    public Bitmap createBitmap(Bitmap original) {
        // Saving without images, or before layout gives a photo rectangle, throws instead of
        // returning an empty bitmap.
        if (!fit() || dst.width() <= 0) {
            throw new IllegalStateException("nothing to save yet");
        }
        Bitmap out = Bitmap.createBitmap(original.getWidth(), original.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        RectF full = new RectF(0, 0, out.getWidth(), out.getHeight());
        canvas.drawBitmap(baseBitmap, null, full, bitmapPaint);
        // The scale is output width over shown width. A 2000 px original shown 1080 px wide gives
        // about 1.85. The offset of dst makes the photo's top-left corner on the view map to the
        // output's origin.
        drawReveal(canvas, full, out.getWidth() / dst.width(), dst.left, dst.top);
        return out;
    }
}
