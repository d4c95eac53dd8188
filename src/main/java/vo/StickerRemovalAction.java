/*
 * Draws one line of text through the sticker's matrix; the bounds measured once in the constructor
 * give the width and height the sticker reports.
 */
package vo;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextPaint;

import pn.ImeEvent;

/**
 * The text sticker that replaces the one being edited, built from the text editor's result.
 */
public class StickerRemovalAction extends Sticker {
    public final TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    public final String text;
    public final Rect bounds = new Rect();

    public StickerRemovalAction(Context context, ImeEvent event) {
        // A missing text becomes empty, so measuring and drawing never see null.
        this.text = event.text == null ? "" : event.text;
        this.paint.setColor(event.color);
        this.paint.setTextSize(32 * context.getResources().getDisplayMetrics().density);
        this.paint.getTextBounds(this.text, 0, this.text.length(), this.bounds);
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.save();
        canvas.concat(this.matrix);
        // bounds.top is negative, so with a top of −40 the baseline sits at y 40 and the glyphs
        // start at y 0.
        canvas.drawText(this.text, 0, -this.bounds.top, this.paint);
        canvas.restore();
    }

    @Override
    public int getHeight2() {
        return this.bounds.height();
    }

    @Override
    public int getWidth() {
        return this.bounds.width();
    }

    @Override
    public void release() {
    }
}
