/*
 * Applies a SeekBar's progress to the StyleFragment's preview text and saves it in styleConfig.
 * The mode fixed at construction selects the property: 0 corner radius, 1 text alpha, 2 horizontal
 * padding, 3 vertical padding, 4 background alpha, and any other value text size. Background
 * changes rebuild a GradientDrawable from fillColor, fillAlpha and cornerRadius, but only while
 * backgroundEnabled is set. Otherwise only the config value changes. Touch start and stop are
 * ignored.
 */
package app.style;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.widget.SeekBar;
import android.widget.TextView;

import p9.Checks;

public final class SeekListener implements SeekBar.OnSeekBarChangeListener {
    public final int mode;
    public final StyleFragment owner;

    public SeekListener(StyleFragment styleFragment, int i) {
        this.mode = i;
        this.owner = styleFragment;
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int i, boolean z) {
        TextView textView;
        int i2 = this.mode;
        int i3;
        GradientDrawable gradientDrawable;
        if (i2 != 0) {
            switch (i2) {
                case 1:
                    // The bar is inverted: higher progress means more transparent text.
                    i3 = 255 - i;
                    this.owner.styleConfig.textAlpha = i3;
                    // Keeps the RGB of styleConfig.textColor and replaces only the alpha. For
                    // example, progress 55 gives alpha 200.
                    this.owner.previewText.setTextColor(Color.argb(i3, Color.red(this.owner.styleConfig.textColor), Color.green(this.owner.styleConfig.textColor), Color.blue(this.owner.styleConfig.textColor)));
                    return;
                case 2:
                    textView = this.owner.previewText;
                    // Progress is treated as dp. The converted value goes to both left and right,
                    // while top and bottom keep their current padding.
                    i3 = Checks.dpToPx(this.owner.requireContext(), i);
                    textView.setPadding(i3, textView.getPaddingTop(), Checks.dpToPx(this.owner.requireContext(), i), this.owner.previewText.getPaddingBottom());
                    // The config stores the dp value, not pixels.
                    this.owner.styleConfig.paddingHorizontal = i;
                    return;
                case 3:
                    textView = this.owner.previewText;
                    i3 = Checks.dpToPx(this.owner.requireContext(), i);
                    // The same converted value goes to top and bottom, while left and right are
                    // kept.
                    textView.setPadding(textView.getPaddingLeft(), i3, this.owner.previewText.getPaddingRight(), Checks.dpToPx(this.owner.requireContext(), i));
                    this.owner.styleConfig.paddingVertical = i;
                    return;
                case 4:
                    // Inverted like text alpha, so progress 0 gives a fully opaque fill of 255.
                    this.owner.styleConfig.fillAlpha = 255 - i;
                    // The alpha is saved even while the background is off, but the preview is
                    // redrawn only when it is on.
                    if (this.owner.styleConfig.backgroundEnabled) {
                        int red = Color.red(this.owner.styleConfig.fillColor);
                        int green = Color.green(this.owner.styleConfig.fillColor);
                        int blue = Color.blue(this.owner.styleConfig.fillColor);
                        gradientDrawable = new GradientDrawable();
                        gradientDrawable.setColor(Color.argb(this.owner.styleConfig.fillAlpha, red, green, blue));
                        gradientDrawable.setCornerRadius(Checks.dpToPx(this.owner.requireContext(), this.owner.styleConfig.cornerRadius));
                        this.owner.previewText.setBackground(gradientDrawable);
                    }
                    return;
                default:
                    StyleFragment styleFragment3 = this.owner;
                    // Sizes below 15 are raised to 15: progress 9 becomes 15, while 20 stays 20.
                    // setTextSize(float) reads the value in scaled pixels.
                    if (i < 15) {
                        i3 = 15;
                    } else {
                        i3 = i;
                    }
                    styleFragment3.previewText.setTextSize(i3);
                    this.owner.styleConfig.textSize = i3;
                    return;
            }
        }
        // Mode 0 arrives here. The radius is saved in dp, and the drawable is rebuilt with the
        // current fill color and alpha.
        this.owner.styleConfig.cornerRadius = i;
        if (this.owner.styleConfig.backgroundEnabled) {
            final StyleFragment styleFragment2 = this.owner;
            gradientDrawable = new GradientDrawable();
            gradientDrawable.setCornerRadius(Checks.dpToPx(styleFragment2.requireContext(), styleFragment2.styleConfig.cornerRadius));
            gradientDrawable.setColor(Color.argb(styleFragment2.styleConfig.fillAlpha, Color.red(styleFragment2.styleConfig.fillColor), Color.green(styleFragment2.styleConfig.fillColor), Color.blue(styleFragment2.styleConfig.fillColor)));
            this.owner.previewText.setBackground(gradientDrawable);
        }
    }
}
