/*
 * Holds one shadow's radius, x and y offsets and color as fixed ints set by the constructor.
 */
package app.style;

public final class ShadowPreset {
    public final int radius;
    public final int offsetX;
    public final int offsetY;
    public final int shadowColor;
    public ShadowPreset(int i, int i2, int i3, int i4) {
        this.radius = i;
        this.offsetX = i2;
        this.offsetY = i3;
        this.shadowColor = i4;
    }
}
