// Small working replacement for com.isseiaoki.simplecropview.CropImageView (SimpleCropView), a crop
// view library that is not served. It draws the image fitted in the view with a crop frame over it;
// the frame is moved by dragging inside it and resized by dragging a corner, keeps the chosen ratio,
// and getCroppedBitmap cuts the framed part out of the image. k() turns the image by 90 degrees
// (the library's rotateImage(ROTATE_90D)). Only the members the app calls are here.
package com.isseiaoki.simplecropview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class CropImageView extends View {

    /**
     * Only three modes here; SimpleCropView's CropMode also has FIT_IMAGE, fixed ratios such as
     * RATIO_4_3 and RATIO_16_9, and circle modes.
     */
    public enum CropMode {FREE, SQUARE, CUSTOM}

    private static final float MIN_FRAME = 40f;
    private final Paint bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint shadePaint = new Paint();
    // image rectangle on screen and the frame, both in view coordinates
    private final RectF imageRect = new RectF();
    private final RectF frame = new RectF();
    private Bitmap bitmap;
    private CropMode cropMode = CropMode.FREE;
    private int ratioX = 1, ratioY = 1;
    private float lastX, lastY;
    private int dragCorner = -1; // -1 none, 0..3 corners (tl, tr, bl, br), 4 move

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(3f);
        framePaint.setColor(Color.WHITE);
        shadePaint.setColor(0xAA000000);
    }

    public void setImageBitmap(Bitmap bmp) {
        bitmap = bmp;
        layoutImage();
    }

    public void setCropMode(CropMode mode) {
        cropMode = mode;
        if (mode == CropMode.SQUARE) {
            ratioX = ratioY = 1;
        }
        layoutImage();
    }

    public void setCustomRatio(int x, int y) {
        if (x <= 0 || y <= 0) {
            return;
        }
        cropMode = CropMode.CUSTOM;
        ratioX = x;
        ratioY = y;
        layoutImage();
    }

    /** Turns the image 90 degrees clockwise and resets the frame. */
    public void k() {
        if (bitmap == null) {
            return;
        }
        Matrix m = new Matrix();
        m.postRotate(90);
        bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), m, true);
        layoutImage();
    }

    /** The framed part of the image at the image's own resolution, or null without an image. */
    public Bitmap getCroppedBitmap() {
        if (bitmap == null || imageRect.width() <= 0) {
            return bitmap;
        }
        float scale = bitmap.getWidth() / imageRect.width();
        int left = clamp(Math.round((frame.left - imageRect.left) * scale), 0, bitmap.getWidth() - 1);
        int top = clamp(Math.round((frame.top - imageRect.top) * scale), 0, bitmap.getHeight() - 1);
        int w = clamp(Math.round(frame.width() * scale), 1, bitmap.getWidth() - left);
        int h = clamp(Math.round(frame.height() * scale), 1, bitmap.getHeight() - top);
        return Bitmap.createBitmap(bitmap, left, top, w, h);
    }

    private static int clamp(int v, int min, int max) {
        return Math.max(min, Math.min(max, v));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        layoutImage();
    }

    private void layoutImage() {
        if (bitmap == null || getWidth() == 0 || getHeight() == 0) {
            invalidate();
            return;
        }
        float scale = Math.min(getWidth() / (float) bitmap.getWidth(), getHeight() / (float) bitmap.getHeight());
        float w = bitmap.getWidth() * scale, h = bitmap.getHeight() * scale;
        imageRect.set((getWidth() - w) / 2, (getHeight() - h) / 2, (getWidth() + w) / 2, (getHeight() + h) / 2);
        frame.set(imageRect);
        if (cropMode != CropMode.FREE) {
            // largest frame of the ratio, centred in the image
            float fw = Math.min(w, h * ratioX / ratioY);
            float fh = fw * ratioY / ratioX;
            frame.set(imageRect.centerX() - fw / 2, imageRect.centerY() - fh / 2, imageRect.centerX() + fw / 2, imageRect.centerY() + fh / 2);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (bitmap == null) {
            return;
        }
        canvas.drawBitmap(bitmap, null, imageRect, bitmapPaint);
        canvas.drawRect(imageRect.left, imageRect.top, imageRect.right, frame.top, shadePaint);
        canvas.drawRect(imageRect.left, frame.bottom, imageRect.right, imageRect.bottom, shadePaint);
        canvas.drawRect(imageRect.left, frame.top, frame.left, frame.bottom, shadePaint);
        canvas.drawRect(frame.right, frame.top, imageRect.right, frame.bottom, shadePaint);
        // Only the frame outline is drawn; SimpleCropView by default also draws corner handles and
        // guide lines.
        canvas.drawRect(frame, framePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (bitmap == null) {
            return false;
        }
        float x = event.getX(), y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                dragCorner = hitCorner(x, y);
                if (dragCorner < 0 && frame.contains(x, y)) {
                    dragCorner = 4;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (dragCorner == 4) {
                    float dx = Math.max(imageRect.left - frame.left, Math.min(imageRect.right - frame.right, x - lastX));
                    float dy = Math.max(imageRect.top - frame.top, Math.min(imageRect.bottom - frame.bottom, y - lastY));
                    frame.offset(dx, dy);
                } else if (dragCorner >= 0) {
                    resizeTo(x, y);
                }
                invalidate();
                break;
            default:
                dragCorner = -1;
                break;
        }
        lastX = x;
        lastY = y;
        return true;
    }

    private int hitCorner(float x, float y) {
        float[][] corners = {{frame.left, frame.top}, {frame.right, frame.top}, {frame.left, frame.bottom}, {frame.right, frame.bottom}};
        float slop = 48f;
        for (int i = 0; i < 4; i++) {
            if (Math.abs(x - corners[i][0]) < slop && Math.abs(y - corners[i][1]) < slop) {
                return i;
            }
        }
        return -1;
    }

    private void resizeTo(float x, float y) {
        x = Math.max(imageRect.left, Math.min(imageRect.right, x));
        y = Math.max(imageRect.top, Math.min(imageRect.bottom, y));
        // the corner opposite the dragged one stays put
        float ax = (dragCorner == 0 || dragCorner == 2) ? frame.right : frame.left;
        float ay = (dragCorner == 0 || dragCorner == 1) ? frame.bottom : frame.top;
        float w = Math.max(MIN_FRAME, Math.abs(x - ax));
        float h = Math.max(MIN_FRAME, Math.abs(y - ay));
        if (cropMode != CropMode.FREE) {
            h = w * ratioY / ratioX;
            float maxH = (y < ay) ? ay - imageRect.top : imageRect.bottom - ay;
            if (h > maxH) {
                h = maxH;
                w = h * ratioX / ratioY;
            }
        }
        float left = x < ax ? ax - w : ax;
        float top = y < ay ? ay - h : ay;
        frame.set(left, top, left + w, top + h);
    }
}
