package photo.collage.maker.selfie.beautycamera.stickerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import java.util.ArrayList;

import app.sticker.DrawableSticker;
import app.sticker.Sticker;

/**
 * The story card's canvas: a FrameLayout whose children (the frame and the photo) are drawn
 * first, with text and picture stickers on top. A touch on a sticker takes the gesture from the
 * children: one finger moves the sticker, two scale and turn it, and the cross on the chosen
 * sticker's corner removes it. Locked, the view takes no sticker touches and draws no selection,
 * so the card can be saved as it looks.
 */
public class StickerView extends FrameLayout {
    public final ArrayList<Sticker> stickers = new ArrayList<>();
    public Sticker handlingSticker;
    public boolean locked;
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint iconPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float iconRadius;
    private float lastX, lastY, lastSpan, lastAngle;
    private int lastPointers;

    public StickerView(Context context) {
        this(context, null);
    }

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        iconRadius = 12 * getResources().getDisplayMetrics().density;
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        iconPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
        invalidate();
    }

    public void addDrawableSticker(DrawableSticker sticker) {
        addSticker(sticker);
    }

    /** Puts the sticker in the middle, scaled to half the view's smaller side, and selects it. */
    public void addSticker(final Sticker sticker) {
        if (getWidth() == 0 || getHeight() == 0) {
            post(() -> addSticker(sticker));
            return;
        }
        if (sticker.matrix == null) {
            sticker.matrix = new Matrix();
        }
        float scale = Math.min((float) getWidth() / sticker.getWidth(), (float) getHeight() / sticker.getHeight2()) / 2;
        sticker.matrix.reset();
        sticker.matrix.postScale(scale, scale);
        sticker.matrix.postTranslate((getWidth() - sticker.getWidth() * scale) / 2, (getHeight() - sticker.getHeight2() * scale) / 2);
        stickers.add(sticker);
        handlingSticker = sticker;
        invalidate();
    }

    public void removeSticker(Sticker sticker) {
        stickers.remove(sticker);
        if (handlingSticker == sticker) {
            handlingSticker = null;
        }
        sticker.release();
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        for (Sticker sticker : stickers) {
            sticker.draw(canvas);
        }
        if (!locked && handlingSticker != null) {
            float[] p = handlingSticker.getMappedPoints();
            canvas.drawLine(p[0], p[1], p[2], p[3], borderPaint);
            canvas.drawLine(p[0], p[1], p[4], p[5], borderPaint);
            canvas.drawLine(p[2], p[3], p[6], p[7], borderPaint);
            canvas.drawLine(p[4], p[5], p[6], p[7], borderPaint);
            iconPaint.setColor(Color.RED);
            iconPaint.setStyle(Paint.Style.FILL);
            canvas.drawCircle(p[0], p[1], iconRadius, iconPaint);
            iconPaint.setColor(Color.WHITE);
            float d = iconRadius / 2;
            canvas.drawLine(p[0] - d, p[1] - d, p[0] + d, p[1] + d, iconPaint);
            canvas.drawLine(p[0] - d, p[1] + d, p[0] + d, p[1] - d, iconPaint);
        }
    }

    /** The topmost sticker under the point, or null. */
    public Sticker findSticker(float x, float y) {
        for (int i = stickers.size() - 1; i >= 0; i--) {
            Sticker sticker = stickers.get(i);
            if (sticker.contains(x, y)) {
                return sticker;
            }
        }
        return null;
    }

    private boolean onDeleteIcon(float x, float y) {
        if (handlingSticker == null) {
            return false;
        }
        float[] p = handlingSticker.getMappedPoints();
        return Math.hypot(x - p[0], y - p[1]) <= iconRadius * 1.5;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (locked || event.getActionMasked() != MotionEvent.ACTION_DOWN) {
            return false;
        }
        return onDeleteIcon(event.getX(), event.getY()) || findSticker(event.getX(), event.getY()) != null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (locked) {
            return false;
        }
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            if (onDeleteIcon(event.getX(), event.getY())) {
                removeSticker(handlingSticker);
                lastPointers = 0;
                return true;
            }
            handlingSticker = findSticker(event.getX(), event.getY());
            invalidate();
            if (handlingSticker == null) {
                return false;
            }
        }
        if (handlingSticker == null) {
            return false;
        }
        int pointers = action == MotionEvent.ACTION_POINTER_UP || action == MotionEvent.ACTION_UP
                ? event.getPointerCount() - 1 : event.getPointerCount();
        if (pointers <= 0 || action == MotionEvent.ACTION_POINTER_UP) {
            // The gesture starts afresh from the fingers still down.
            lastPointers = 0;
            return true;
        }
        float x = event.getX(0), y = event.getY(0), span = 0, angle = 0;
        if (pointers >= 2) {
            x = (event.getX(0) + event.getX(1)) / 2;
            y = (event.getY(0) + event.getY(1)) / 2;
            span = (float) Math.hypot(event.getX(1) - event.getX(0), event.getY(1) - event.getY(0));
            angle = (float) Math.toDegrees(Math.atan2(event.getY(1) - event.getY(0), event.getX(1) - event.getX(0)));
        }
        if (action == MotionEvent.ACTION_MOVE && pointers == lastPointers) {
            Matrix matrix = handlingSticker.matrix;
            matrix.postTranslate(x - lastX, y - lastY);
            if (pointers >= 2 && lastSpan > 0) {
                matrix.postScale(span / lastSpan, span / lastSpan, x, y);
                matrix.postRotate(angle - lastAngle, x, y);
            }
            invalidate();
        }
        lastX = x;
        lastY = y;
        lastSpan = span;
        lastAngle = angle;
        lastPointers = pointers;
        return true;
    }
}
