/*
 * Callback for a picked swatch, receiving the colour string exactly as the adapter stores it.
 */
package color;

/**
 * Told when a colour is picked; the colour is a "#AARRGGBB" or "#RRGGBB" string.
 */
public interface ColorListener {
    void onColorSelected(String color);
}
