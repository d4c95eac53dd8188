/*
 * Holds one swatch, where value is a packed ARGB color when isColor is true, otherwise a resource
 * id.
 */
package app.collage.background;

public final class BackgroundOption {
    public final int value;
    public final String label;
    public boolean isColor;

    public BackgroundOption(int i) {
        this.value = i;
        this.label = "";
        this.isColor = true;
    }

    public BackgroundOption(int i, String str) {
        this.value = i;
        this.label = str;
    }
}
