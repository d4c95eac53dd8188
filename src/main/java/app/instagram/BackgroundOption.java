/*
 * One background choice; its int value is a color when isColor is set, otherwise a drawable
 * resource id.
 */
package app.instagram;

public final class BackgroundOption {
    public final int value;
    public final String label;
    public boolean isColor;

    public BackgroundOption(int value, String label) {
        this.value = value;
        this.label = label;
    }

    public BackgroundOption(int value) {
        this.value = value;
        this.label = "";
        this.isColor = true;
    }
}
