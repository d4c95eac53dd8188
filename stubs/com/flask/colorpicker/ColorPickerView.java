// Stands in for the QuadFlask colour picker library (com.github.QuadFlask:colorpicker, JitPack only, not
// served): a small working colour wheel with the members the app calls. Hue runs round the wheel and
// saturation out from the centre; density is the number of rings of swatches; a touch picks the nearest
// swatch. P holds the colour-changed listeners and Q the colour-selected ones (the names the app's
// obfuscated callers use); entries of other types are kept but not called.
package com.flask.colorpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

public class ColorPickerView extends View {
    public final ArrayList P = new ArrayList();
    public final ArrayList Q = new ArrayList();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Object renderer;
    private int density = 10;
    private int selectedColor = Color.WHITE;

    public ColorPickerView(Context context) {
        this(context, null);
    }

    public ColorPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Any renderer is accepted and kept; this wheel always draws flat swatches. */
    public void setRenderer(Object renderer) {
        this.renderer = renderer;
        invalidate();
    }

    public Object getRenderer() {
        return renderer;
    }

    public void setDensity(int density) {
        this.density = Math.max(2, density);
        invalidate();
    }

    public void setInitialColor(int color, boolean notify) {
        selectedColor = color;
        if (notify) {
            notifyChanged();
        }
        invalidate();
    }

    public int getSelectedColor() {
        return selectedColor;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        if (width == 0) {
            width = (int) (240 * getResources().getDisplayMetrics().density);
        }
        setMeasuredDimension(width, width);
    }

    /** Ring r (0 = centre) holds 6 * r swatches; ring 0 is the single white swatch. */
    private int colorAt(int ring, int index) {
        if (ring == 0) {
            return Color.WHITE;
        }
        float hue = 360f * index / (6 * ring);
        // Swatches always have full brightness and opacity. The library's wheel also applies the
        // lightness and alpha values set through its sliders.
        return Color.HSVToColor(new float[]{hue, (float) ring / (density - 1), 1f});
    }

    private float ringStep() {
        return Math.min(getWidth(), getHeight()) / 2f / density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float step = ringStep();
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        for (int ring = 0; ring < density; ring++) {
            int count = Math.max(1, 6 * ring);
            for (int i = 0; i < count; i++) {
                double angle = 2 * Math.PI * i / count;
                int color = colorAt(ring, i);
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(color);
                float x = cx + (float) (ring * step * Math.cos(angle));
                float y = cy + (float) (ring * step * Math.sin(angle));
                canvas.drawCircle(x, y, step * 0.45f, paint);
                if (color == selectedColor) {
                    paint.setStyle(Paint.Style.STROKE);
                    paint.setColor(Color.BLACK);
                    canvas.drawCircle(x, y, step * 0.5f, paint);
                }
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float step = ringStep();
        if (step <= 0) {
            return false;
        }
        float dx = event.getX() - getWidth() / 2f;
        float dy = event.getY() - getHeight() / 2f;
        int ring = Math.min(density - 1, Math.round((float) Math.hypot(dx, dy) / step));
        double angle = Math.atan2(dy, dx);
        if (angle < 0) {
            angle += 2 * Math.PI;
        }
        int index = ring == 0 ? 0 : (int) Math.round(angle / (2 * Math.PI) * 6 * ring) % (6 * ring);
        selectedColor = colorAt(ring, index);
        notifyChanged();
        if (event.getAction() == MotionEvent.ACTION_UP) {
            for (Object listener : Q) {
                if (listener instanceof OnColorSelectedListener) {
                    ((OnColorSelectedListener) listener).onColorSelected(selectedColor);
                }
            }
        }
        invalidate();
        return true;
    }

    private void notifyChanged() {
        for (Object listener : P) {
            if (listener instanceof OnColorChangedListener) {
                ((OnColorChangedListener) listener).onColorChanged(selectedColor);
            }
        }
    }
}
