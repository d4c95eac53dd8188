/*
 * Describes one adjustment with fixed range values and a single mutable field, intensity, which
 * starts at 0.5, the middle of the bar.
 */
package sn;

import android.graphics.drawable.Drawable;

/**
 * One adjustment (brightness, contrast, saturation, sharpen). Its bar runs from baseValue at 0
 * through midValue at the middle to maxValue at the end; intensity is the bar position as a
 * fraction, and value is the adjustment's neutral value. filterIndex is its place in the adjust
 * filter chain.
 */
public final class AdjustItem {
    public final int index;
    public final int filterIndex;
    public final String name;
    public final Drawable icon;
    public final Drawable selectedIcon;
    public final float baseValue;
    public final float midValue;
    public final float maxValue;
    public final float value;
    public float intensity = 0.5f;

    public AdjustItem(int index, String name, Drawable icon, Drawable selectedIcon, float baseValue, float midValue, float maxValue) {
        this.index = index;
        // filterIndex always equals index, and value always equals midValue; neither has its own
        // constructor argument.
        this.filterIndex = index;
        this.name = name;
        this.icon = icon;
        this.selectedIcon = selectedIcon;
        this.baseValue = baseValue;
        this.midValue = midValue;
        this.maxValue = maxValue;
        this.value = midValue;
    }
}
