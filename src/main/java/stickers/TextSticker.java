/*
 * Draws a background drawable over bounds and a StaticLayout of the text inside textBounds, both
 * through the flip-aware draw matrix. Subclasses set text, bounds and textBounds, then call
 * resizeText to build the cached layout. draw rebuilds the layout only when none exists, so any
 * later change to the text or the boxes needs another resizeText.
 */
package stickers;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

import app.style.StyleConfig;

/**
 * A text sticker: text laid out inside textBounds over a background drawable of size bounds. The
 * text is drawn at maxTextSize, or smaller when resizeText has had to shrink it to fit. style and
 * color are those the text editor works with.
 */
public class TextSticker extends Sticker {
    public final TextPaint textPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
    public Drawable drawable = new ColorDrawable(0);
    public final Rect bounds = new Rect();
    public final Rect textBounds = new Rect();
    public String text;
    public float maxTextSize;
    public final float minTextSize;
    public Layout.Alignment alignment = Layout.Alignment.ALIGN_CENTER;
    public StyleConfig style;
    public int color;
    private StaticLayout layout;

    public TextSticker(Context context) {
        float scaled = context.getResources().getDisplayMetrics().scaledDensity;
        // Sizes are sp converted to pixels; for example, at scaledDensity 3 the range is 18 to 96
        // px.
        this.minTextSize = 6f * scaled;
        this.maxTextSize = 32f * scaled;
        this.textPaint.setTextSize(maxTextSize);
    }

    /** Shrinks the text from maxTextSize in 2 px steps, down to minTextSize, until it fits. */
    public TextSticker resizeText() {
        int width = textBounds.width();
        int height = textBounds.height();
        // Empty text or an empty box leaves the cached layout as it was, which may be null.
        if (text == null || text.isEmpty() || width <= 0 || height <= 0) {
            return this;
        }
        float size = maxTextSize;
        textPaint.setTextSize(size);
        // Each step builds a new layout just to measure it. The loop stops when the height fits or
        // the size reaches minTextSize, so the text can still overflow at the minimum. For
        // example, with max 64 and min 18 it tries 64, 62 and so on, down to 18 at most.
        while (layoutFor(width).getHeight() > height && size > minTextSize) {
            size = Math.max(size - 2f, minTextSize);
            textPaint.setTextSize(size);
        }
        layout = layoutFor(width);
        return this;
    }

    private StaticLayout layoutFor(int width) {
        return new StaticLayout(text, textPaint, width, alignment, 1f, 0f, true);
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.save();
        canvas.concat(getDrawMatrix());
        drawable.setBounds(bounds);
        drawable.draw(canvas);
        // If resizeText has not run yet, the layout is built on the first draw.
        if (layout == null) {
            resizeText();
        }
        if (layout != null) {
            // Centres the text vertically in textBounds. For example, a top of 8, a box height of
            // 47 and a layout height of 40 put the layout at 11.5.
            canvas.translate(textBounds.left, textBounds.top + (textBounds.height() - layout.getHeight()) / 2f);
            layout.draw(canvas);
        }
        canvas.restore();
    }

    @Override
    public int getWidth() {
        return bounds.width();
    }

    @Override
    public int getHeight() {
        return bounds.height();
    }

    @Override
    public Drawable getDrawable() {
        return drawable;
    }

    @Override
    public int getAlpha() {
        return textPaint.getAlpha();
    }

    @Override
    public void setAlpha(int alpha) {
        // The alpha goes to both the text and the background, but getAlpha reads it back from the
        // text paint only.
        textPaint.setAlpha(alpha);
        drawable.setAlpha(alpha);
    }
}
