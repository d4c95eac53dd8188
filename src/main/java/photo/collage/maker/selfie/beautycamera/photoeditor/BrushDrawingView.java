/*
 * Freehand drawing overlay that records each touch gesture as replayable actions. In plain and
 * glow modes a move builds a smoothed Path, committed on finger-up as PathSnapshot actions. In
 * stamp mode bitmaps from the current MagicBrush are dropped along the finger's track. Every
 * action goes onto undoStack, and each gesture's actions are also grouped in magicGroups; onDraw
 * repaints the whole undoStack and then the live path. Most setters end in
 * setBrushDrawingMode(true), which runs setupBrush to reapply width and opacity. A MagicBrush must
 * be set before stamp mode is used, and brushViewChangeListener is told when a gesture ends.
 */
package photo.collage.maker.selfie.beautycamera.photoeditor;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.support.v4.media.session.g_2;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.gms.internal.measurement.w3_2;

import java.util.ArrayList;
import java.util.Random;
import java.util.Stack;

import brush.DrawAction;
import brush.MagicBrush;
import brush.Query;
import brush.Stamp;
import drawing.PathSnapshot;

public class BrushDrawingView extends View {
    /**
     * Values of drawMode: 1 draws a plain stroke, 2 a white core with a coloured blurred halo (as
     * set by setDrawMode), 3 places bitmap stamps instead of a path.
     */
    private static final int MODE_DRAW = 1;
    private static final int MODE_GLOW = 2;
    private static final int MODE_STAMP = 3;

    /**
     * Stroke width in pixels for brushPaint and bitmapPaint; glowPaint uses 1.1 times this value.
     */
    public float brushSize = 25.0F;
    public boolean brushDrawingMode;
    public int drawMode;
    public MagicBrush magicBrush;
    public Paint brushPaint;
    public Paint glowPaint;
    public Paint bitmapPaint;

    /**
     * Every committed DrawAction in drawing order; onDraw replays the whole stack on every frame.
     */
    public final Stack undoStack = new Stack();
    /**
     * One ArrayList of DrawAction per finished gesture, so the actions of a single gesture stay
     * together.
     */
    public final Stack magicGroups = new Stack();
    /**
     * Emptied at the start of every new gesture.
     */
    public final Stack redoStack = new Stack();

    public Path path;
    public Canvas drawCanvas;
    public Query brushViewChangeListener;

    /**
     * Last point fed to the path; in stamp mode only ACTION_DOWN sets it.
     */
    public float prevX;
    public float prevY;
    /**
     * Position of the last stamp placed; reset to 0 on ACTION_UP.
     */
    public float lastStampX;
    public float lastStampY;

    /**
     * Field initializers run after View's constructor has returned, so getContext() is already set
     * here.
     */
    public int stampSize = w3_2.j(getContext(), 25);
    public final int stampSpacing = w3_2.j(getContext(), 3);
    /**
     * DrawActions stamped during the current gesture, moved into magicGroups on ACTION_UP.
     */
    public final ArrayList currentStamps = new ArrayList();

    /**
     * Reused destination rectangle, so onDraw allocates no Rect per stamp.
     */
    public final Rect dirtyRect = new Rect();

    /**
     * Reapplies width, opacity, caps and joins to all three paints without touching their colours,
     * and turns drawing on with an empty path. It needs init to have created the paints. It runs
     * after each setColor because Paint.setColor also replaces alpha, and the setAlpha calls here
     * restore the opacity.
     */
    public final void setupBrush() {
        this.brushDrawingMode = true;
        this.path = new Path();
        this.brushPaint.setAntiAlias(true);
        this.brushPaint.setDither(true);
        this.brushPaint.setStyle(Paint.Style.STROKE);
        this.brushPaint.setStrokeJoin(Paint.Join.ROUND);
        this.brushPaint.setStrokeCap(Paint.Cap.ROUND);
        this.brushPaint.setStrokeWidth(this.brushSize);
        this.brushPaint.setAlpha(this.opacity);
        this.brushPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OVER));

        this.glowPaint.setAntiAlias(true);
        this.glowPaint.setDither(true);
        this.glowPaint.setStyle(Paint.Style.STROKE);
        this.glowPaint.setStrokeJoin(Paint.Join.ROUND);
        // The OUTER blur paints only the halo outside the stroke; its radius is 30 here against 25
        // in init, so the halo widens once setupBrush runs.
        this.glowPaint.setMaskFilter(new BlurMaskFilter(30.0F, BlurMaskFilter.Blur.OUTER));
        this.glowPaint.setStrokeCap(Paint.Cap.ROUND);
        // Example: a brushSize of 25 gives a 27.5 px glow stroke, slightly wider than the core
        // line.
        this.glowPaint.setStrokeWidth(this.brushSize * 1.1F);
        this.glowPaint.setAlpha(this.opacity);
        this.glowPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OVER));

        this.bitmapPaint.setStyle(Paint.Style.FILL);
        this.bitmapPaint.setStrokeJoin(Paint.Join.ROUND);
        this.bitmapPaint.setStrokeCap(Paint.Cap.ROUND);
        this.bitmapPaint.setStrokeWidth(this.brushSize);
        this.bitmapPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OVER));
    }

    public int getBrushColor() {
        return this.brushPaint.getColor();
    }

    public boolean getBrushDrawingMode() {
        return this.brushDrawingMode;
    }

    public float getBrushSize() {
        return this.brushSize;
    }

    public float getEraserSize() {
        return this.eraserSize;
    }

    /**
     * Builds the three paints using the first colour string from g_2.r() and hides the view until
     * setBrushDrawingMode(true) shows it. It runs from the constructors after all field
     * initializers, so brushSize is already 25 and opacity 255.
     */
    public final void init() {
        // Only the last setLayerType call stays in effect; a software layer lets the
        // BlurMaskFilter on glowPaint render, which hardware acceleration does not support.
        this.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        this.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        this.brushPaint = new Paint();
        this.path = new Path();
        this.brushPaint.setAntiAlias(true);
        this.brushPaint.setDither(true);
        this.brushPaint.setColor(Color.parseColor((String) g_2.r().get(0)));
        this.brushPaint.setStyle(Paint.Style.FILL);
        this.brushPaint.setStrokeJoin(Paint.Join.ROUND);
        this.brushPaint.setStrokeCap(Paint.Cap.ROUND);
        this.brushPaint.setStrokeWidth(this.brushSize);
        this.brushPaint.setAlpha(this.opacity);
        this.brushPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OVER));

        this.glowPaint = new Paint();
        this.glowPaint.setAntiAlias(true);
        this.glowPaint.setDither(true);
        this.glowPaint.setStyle(Paint.Style.STROKE);
        this.glowPaint.setStrokeJoin(Paint.Join.ROUND);
        this.glowPaint.setMaskFilter(new BlurMaskFilter(25.0F, BlurMaskFilter.Blur.OUTER));
        this.glowPaint.setStrokeCap(Paint.Cap.ROUND);
        this.glowPaint.setStrokeWidth(this.brushSize * 1.1f);
        this.glowPaint.setColor(Color.parseColor((String) g_2.r().get(0)));
        this.glowPaint.setAlpha(opacity);
        this.glowPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OVER));

        this.bitmapPaint = new Paint();
        this.bitmapPaint.setStyle(Paint.Style.FILL);
        this.bitmapPaint.setStrokeJoin(Paint.Join.ROUND);
        this.bitmapPaint.setStrokeCap(Paint.Cap.ROUND);
        this.bitmapPaint.setStrokeWidth(this.brushSize);
        this.bitmapPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OVER));
        this.setVisibility(View.GONE);
    }

    /**
     * Replays undoStack oldest first. A stamp action draws its whole bitmap scaled into the
     * stamp's bounds, and a stroke action draws its saved path with its saved paint. The live path
     * goes on top, with the glow painted under the core while drawing in glow mode.
     */
    @Override
    public final void onDraw(Canvas canvas) {
        for (DrawAction action : (Stack<DrawAction>) undoStack) {
            Stamp stick = action.stamp;
            PathSnapshot brush = action.stroke;
            if (stick != null) {
                Stamp stamp = action.stamp;
                dirtyRect.set(stamp.left, stamp.top, stamp.right, stamp.bottom);
                canvas.drawBitmap(action.stamp.bitmap, (Rect) null, dirtyRect, bitmapPaint);
            } else if (brush != null) {
                canvas.drawPath(brush.path, brush.paint);
            }
        }

        if (drawMode == MODE_GLOW) {
            canvas.drawPath(path, glowPaint);
        }
        canvas.drawPath(path, brushPaint);
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldW, int oldH) {
        super.onSizeChanged(w, h, oldW, oldH);

        // Bitmap.createBitmap throws for a zero or negative size, so empty sizes keep the previous
        // canvas.
        if (w > 0 && h > 0) {
            drawCanvas = new Canvas(Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888));
        }

    }

    /**
     * Consumes every event while brushDrawingMode is on and redraws after each, including actions
     * the switch does not handle.
     */
    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        if (!brushDrawingMode) {
            return false;
        }

        // Coordinates are truncated to whole pixels before use, so path points and stamp corners
        // land on integer positions.
        final float touchX = (int) event.getX();
        float touchY = (int) event.getY();

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                // A new gesture discards any redo history.
                redoStack.clear();
                path.reset();
                path.moveTo(touchX, touchY);
                prevX = touchX;
                prevY = touchY;

                if (drawMode == MODE_STAMP) {
                    currentStamps.clear();
                }
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                float dx = Math.abs(touchX - prevX);
                float dy = Math.abs(touchY - prevY);

                // Ignores moves under 4 px on both axes. In stamp mode prevX and prevY stay at the
                // touch-down point, so this only filters moves near where the finger landed.
                if (dx < 4 && dy < 4) break;

                if (drawMode == MODE_STAMP) {
                    // A stamp is placed when either axis has moved more than stampSize +
                    // stampSpacing from the last stamp. Example: with a sum of 56, a move from x
                    // 100 to 157 places one and a move to 150 does not. After ACTION_UP the last
                    // stamp reads as (0,0), so the first stamp of a gesture is measured from the
                    // origin.
                    if (Math.abs(touchX - lastStampX) > (stampSize + stampSpacing) || Math.abs(touchY - lastStampY) > (stampSize + stampSpacing)) {
                        Random random = new Random();
                        int prevIndex = -1;
                        ArrayList stamps = magicBrush.stamps;

                        // The previous index comes from the brush's own stamp list, which keeps
                        // growing across gestures.
                        if (stamps.size() > 0)
                            prevIndex = ((Stamp) stamps.get(stamps.size() - 1)).index;

                        // Picks a different image than the previous stamp whenever there is a choice
                        int randIndex;
                        do {
                            // resourceIds must not be empty, because nextInt(0) throws; with a
                            // single resource the loop ends after one draw.
                            randIndex = random.nextInt(magicBrush.resourceIds.size());
                        } while (randIndex == prevIndex && magicBrush.resourceIds.size() > 1);

                        // Decodes the brush images on first use
                        MagicBrush brush = magicBrush;
                        if (brush.bitmaps == null || brush.bitmaps.isEmpty()) {
                            brush.bitmaps = new ArrayList();
                            for (Object resourceId : brush.resourceIds) {
                                // bitmaps is filled in resourceIds order, so randIndex picks the
                                // matching image.
                                brush.bitmaps.add(BitmapFactory.decodeResource(brush.context.getResources(),
                                        ((Integer) resourceId).intValue()));
                            }
                        }
                        Bitmap bitmap = (Bitmap) brush.bitmaps.get(randIndex);

                        // The stamp's top-left corner is the touch point and it spans stampSize on
                        // each side; for example, a touch at (100,200) with stampSize 50 gives
                        // bounds from 100,200 to 150,250.
                        Stamp stamp = new Stamp(
                                (int) touchX,
                                (int) touchY,
                                (int) touchX + stampSize,
                                (int) touchY + stampSize,
                                randIndex,
                                bitmap
                        );

                        stamps.add(stamp);

                        DrawAction action = new DrawAction();
                        action.stamp = stamp;

                        // Pushed at once rather than on ACTION_UP, so each stamp appears while the
                        // finger is still moving.
                        undoStack.push(action);
                        currentStamps.add(action);

                        lastStampX = touchX;
                        lastStampY = touchY;
                    }
                } else {
                    // Quadratic smoothing: the previous point is the control point and the curve
                    // ends at the midpoint. Example: prev (10,10) and touch (20,30) add a curve to
                    // (15,20) bent toward (10,10).
                    path.quadTo(prevX, prevY, (prevX + touchX) / 2, (prevY + touchY) / 2);
                    prevX = touchX;
                    prevY = touchY;
                }
                break;
            }
            case MotionEvent.ACTION_UP: {
                if (drawMode == MODE_STAMP) {
                    // The list is copied before it is cleared, so the stored group keeps its
                    // stamps.
                    magicGroups.push(new ArrayList(currentStamps));
                    currentStamps.clear();
                } else {
                    ArrayList<DrawAction> groupActions = new ArrayList<>();
                    // Snapshots the finished path with the paint in use; a glow snapshot, if any,
                    // is pushed after it, so replay paints the glow after the core.
                    DrawAction action = new DrawAction(new PathSnapshot(path, brushPaint));

                    undoStack.push(action);
                    groupActions.add(action);

                    if (drawMode == MODE_GLOW) {
                        DrawAction action1 = new DrawAction(new PathSnapshot(path, glowPaint));
                        undoStack.push(action1);
                        groupActions.add(action1);
                    }

                    magicGroups.push(groupActions);
                }

                // Starts a new Path for the next gesture instead of resetting the one handed to
                // PathSnapshot.
                path = new Path();
                if (brushViewChangeListener != null)
                    brushViewChangeListener.onViewChanged(this);

                lastStampX = lastStampY = 0;
            }
        }

        invalidate();
        return true;
    }

    /**
     * Glow mode recolours only the halo and keeps the white core; stamp mode changes no colour.
     * setBrushDrawingMode(true) then restores the opacity that setColor overwrote.
     */
    public void setBrushColor(int color) {
        if (drawMode == MODE_DRAW)
            brushPaint.setColor(color);
        else if (drawMode == MODE_GLOW)
            glowPaint.setColor(color);

        this.setBrushDrawingMode(true);
    }

    public void setBrushDrawingMode(boolean brushDrawingMode) {
        this.brushDrawingMode = brushDrawingMode;
        if (brushDrawingMode) {
            this.setVisibility(VISIBLE);
            this.setupBrush();
        }
    }

    /**
     * Sets the core colour in any mode, unlike setBrushColor.
     */
    public void setBrushEraserColor(int color) {
        this.brushPaint.setColor(color);
        this.setBrushDrawingMode(true);
    }

    /**
     * Stores the size that getEraserSize returns; the paint widths still follow brushSize.
     */
    public void setBrushEraserSize(float brushEraserSize) {
        this.eraserSize = brushEraserSize;
        this.setBrushDrawingMode(true);
    }

    /**
     * In stamp mode the value goes through w3_2.j and applies from the next stamp, with no call to
     * setupBrush; otherwise it becomes the stroke width of all three paints.
     */
    public void setBrushSize(float size) {
        if (drawMode == MODE_STAMP) {
            this.stampSize = w3_2.j(getContext(), (int) size);
        } else {
            this.brushSize = size;
            this.setBrushDrawingMode(true);
        }
    }

    public void setBrushViewChangeListener(Query brushViewChangeListener) {
        this.brushViewChangeListener = brushViewChangeListener;
    }

    public void setCurrentMagicBrush(MagicBrush brush) {
        this.magicBrush = brush;
    }

    /**
     * Glow mode gets a white core and the first g_2.r() colour on the halo; other modes colour the
     * core with that entry. setupBrush then turns drawing on and drops any path in progress.
     */
    public void setDrawMode(int mode) {
        this.drawMode = mode;

        if (mode == MODE_GLOW) {
            this.brushPaint.setColor(Color.WHITE);
            this.glowPaint.setColor(Color.parseColor((String) g_2.r().get(0)));
        } else {this.brushPaint.setColor(Color.parseColor((String) g_2.r().get(0)));}

        this.setupBrush();
    }

    /**
     * Alpha from 0 to 255, applied to brushPaint and glowPaint through setupBrush; bitmapPaint
     * keeps full opacity.
     */
    public void setOpacity(int opacity) {
        this.opacity = opacity;
        this.setBrushDrawingMode(true);
    }

    /**
     * Declared after the methods but initialised before any constructor body runs, so init already
     * sees these values.
     */
    public float eraserSize = 50.0F;
    public int opacity = 255;

    public BrushDrawingView(Context context) {
        this(context, null);
    }

    public BrushDrawingView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.init();
    }

    public BrushDrawingView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        this.init();
    }
}
