/*
 * Fills a TextSticker's paint, background and box from a StyleConfig, then lets resizeText lay the
 * text out in that box.
 */
package stickers;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;

import app.style.StyleConfig;

/**
 * A text sticker made by the text editor: the style's label in its colour, size and font, with a
 * rounded background of the style's fill colour when the background is on.
 */
public final class StyleSticker extends TextSticker {

    public StyleSticker(Context context, StyleConfig style) {
        super(context);
        this.style = style;
        this.text = style.label;
        this.color = style.textColor;
        float scaled = context.getResources().getDisplayMetrics().scaledDensity;
        textPaint.setColor(style.textColor);
        // An alpha of 0 or less counts as unset and becomes fully opaque 255. Likewise, a text
        // size of 0 or less becomes 32. Sizes are in sp, so 20 at scaledDensity 2 gives 40 px.
        textPaint.setAlpha(style.textAlpha > 0 ? style.textAlpha : 255);
        maxTextSize = (style.textSize > 0 ? style.textSize : 32) * scaled;
        textPaint.setTextSize(maxTextSize);
        if (style.fontFamily != null && !style.fontFamily.isEmpty()) {
            // Typeface.createFromAsset throws a RuntimeException for a missing asset; the default
            // face is then used in the same style. A null or empty fontFamily keeps the paint's
            // current typeface.
            try {
                textPaint.setTypeface(Typeface.create(Typeface.createFromAsset(context.getAssets(), style.fontFamily), style.fontStyle));
            } catch (RuntimeException missingFont) {
                textPaint.setTypeface(Typeface.create(Typeface.DEFAULT, style.fontStyle));
            }
        }
        if (style.backgroundEnabled) {
            GradientDrawable background = new GradientDrawable();
            // fillAlpha replaces the fill colour's own alpha. Without a background, the
            // transparent drawable from TextSticker stays in place.
            background.setColor(Color.argb(style.fillAlpha, Color.red(style.fillColor), Color.green(style.fillColor), Color.blue(style.fillColor)));
            background.setCornerRadius(style.cornerRadius);
            drawable = background;
        }
        // The sticker is as large as its text in one line, plus the style's padding.
        String label = text == null ? "" : text;
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        // For example, text 150.2 px wide and 46.6 px tall rounds up to 151 × 47; horizontal
        // padding 10 and vertical padding 8 then give textBounds (10, 8, 161, 55) and bounds of
        // 171 × 63.
        int textWidth = (int) Math.ceil(textPaint.measureText(label));
        int textHeight = (int) Math.ceil(metrics.descent - metrics.ascent);
        textBounds.set(style.paddingHorizontal, style.paddingVertical, style.paddingHorizontal + textWidth, style.paddingVertical + textHeight);
        bounds.set(0, 0, textWidth + 2 * style.paddingHorizontal, textHeight + 2 * style.paddingVertical);
        resizeText();
    }
}
