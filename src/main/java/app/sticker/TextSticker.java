/*
 * Draws wrapped text over a background drawable under the sticker's matrix; the background's
 * intrinsic size is the sticker's size. fitText builds the StaticLayout that draw uses. It shrinks
 * the text size to fit textBounds and cuts the text with an ellipsis if even the minimum size
 * overflows. Callers set text and textBounds, then call fitText before the first draw, because
 * draw reads layout.
 */
package app.sticker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

import loader.BitmapLoader;
import photo.collage.maker.selfie.beautycamera.R;

public final class TextSticker extends Sticker {

    public final TextPaint textPaint;
    public final Rect backgroundBounds;
    public StaticLayout layout;
    public final Rect textBounds;
    public final float minTextSize;
    public String text;
    public float textSize;
    public Layout.Alignment alignment;
    public Drawable background = null;

    public TextSticker(Context context) {

        // The background must load, because both rectangles below read its intrinsic size.
        this.background = BitmapLoader.load(context, R.drawable.transparent_background);

        this.matrix = new Matrix();

        this.textPaint = new TextPaint(1);

        this.backgroundBounds = new Rect(0, 0, this.background.getIntrinsicWidth(), this.background.getIntrinsicHeight());
        this.textBounds = new Rect(0, 0, this.background.getIntrinsicWidth(), this.background.getIntrinsicHeight());
        // Both sizes scale by scaledDensity, so they follow the user's font scale: at 3.0 the
        // minimum is 18 px and the starting size is 96 px.
        this.minTextSize = 6.0F * context.getResources().getDisplayMetrics().scaledDensity;
        this.textSize = 32.0F * context.getResources().getDisplayMetrics().scaledDensity;
        this.alignment = Layout.Alignment.ALIGN_CENTER;
        this.textPaint.setTextSize(this.textSize);

    }

    @Override
    public void draw(Canvas canvas) {

        // The background gets its own save and restore; the text pass then applies matrix again
        // before adding its own offset.
        canvas.save();
        canvas.concat(this.matrix);
        if (this.background != null) {
            this.background.setBounds(this.backgroundBounds);
            this.background.draw(canvas);
        }

        canvas.restore();
        canvas.save();
        canvas.concat(this.matrix);
        // A textBounds as wide as the background counts as full width and is only centered
        // vertically: a background 400 high and a layout 120 high shift down by 140. Otherwise the
        // layout moves to textBounds.left and is centered inside textBounds.
        if (this.textBounds.width() == this.background.getIntrinsicWidth()) {
            canvas.translate(0.0F, (float)(this.background.getIntrinsicHeight() / 2 - this.layout.getHeight() / 2));
        } else {
            canvas.translate((float)this.textBounds.left, (float)(this.textBounds.top + this.textBounds.height() / 2 - this.layout.getHeight() / 2));
        }

        this.layout.draw(canvas);
        canvas.restore();
    }

    @Override
    public int getHeight2() {
        return this.background.getIntrinsicHeight();
    }

    @Override
    public int getWidth() {
        return this.background.getIntrinsicWidth();
    }

    /**
     * After release the size getters read a null background, so release should be the last call.
     */
    @Override
    public void release() {
        if (this.background != null) {
            this.background = null;

        }
    }

    // Shrinks the text until it fits the text bounds, ellipsizing it if even the minimum size is too large
    public void fitText() {
        int textHeight = this.textBounds.height();
        int textWidth = this.textBounds.width();
        // With no text, empty bounds or a size that is not positive, nothing happens and layout
        // keeps its previous value.
        if (this.text != null && this.text.length() > 0 && textHeight > 0 && textWidth > 0 && this.textSize > (float)0) {
            float currentSize = this.textSize;
            this.textPaint.setTextSize(currentSize);

            // Despite its name, this holds the measured layout height in pixels, which is compared
            // with textHeight.
            int isEllipsized = (new StaticLayout(this.text, this.textPaint, textWidth, Layout.Alignment.ALIGN_NORMAL, 1.8F, 0.0F, true)).getHeight();

            // Each pass shrinks the size by 2 px, clamped at minTextSize, so the size lands
            // exactly on the minimum and the equality test below can pass. Example at
            // scaledDensity 2.625: 84 px steps down to 16, then to 15.75 rather than 14.
            while(isEllipsized > textHeight && currentSize > this.minTextSize) {
                currentSize = Math.max(currentSize - 2.0F, this.minTextSize);
                this.textPaint.setTextSize(currentSize);
                isEllipsized = (new StaticLayout(this.text, this.textPaint, textWidth, Layout.Alignment.ALIGN_NORMAL, 1.8F, 0.0F, true)).getHeight();
            }

            // Reached only if the minimum size still overflows; this measurement uses a copied
            // paint and no padding.
            if (currentSize == this.minTextSize && isEllipsized > textHeight) {
                TextPaint paintCopy = new TextPaint(this.textPaint);
                paintCopy.setTextSize(currentSize);
                StaticLayout staticLayout = new StaticLayout(this.text, paintCopy, textWidth, Layout.Alignment.ALIGN_NORMAL, 1.8F, 0.0F, false);
                if (staticLayout.getLineCount() > 0) {
                    // The last line kept is the one before the line at the bottom edge of the
                    // bounds; a result of -1 means not even the first line fits, and the text is
                    // left whole.
                    int lastLine = staticLayout.getLineForVertical(textHeight) - 1;
                    if (lastLine >= 0) {
                        int start = staticLayout.getLineStart(lastLine);
                        int end = staticLayout.getLineEnd(lastLine);
                        float lineWidth = staticLayout.getLineWidth(lastLine);
                        float ellipseWidth = paintCopy.measureText("…");

                        // Each pass measures the text from the line start to end, then drops one
                        // character, until that width plus the ellipsis fits within textWidth.
                        while((float)textWidth < lineWidth + ellipseWidth) {
                            lineWidth = paintCopy.measureText(this.text.subSequence(start, end).toString());
                            end--;
                        }

                        // This overwrites text, so the characters cut here, including all later
                        // lines, are gone for later calls.
                        this.text = this.text.subSequence(0, end) + "…";
                    }
                }
            }

            this.textPaint.setTextSize(currentSize);
            // The final layout uses the sticker's alignment, while the layouts used for measuring
            // above used ALIGN_NORMAL.
            this.layout = new StaticLayout(this.text, this.textPaint, this.textBounds.width(), this.alignment, 1.8F, 0.0F, true);
        }

    }
}
