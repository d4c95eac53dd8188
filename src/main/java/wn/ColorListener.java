/*
 * A single-method interface, so a lambda can implement it.
 */
package wn;

/**
 * Told when a brush colour is picked; the colour is a "#RRGGBB" string.
 */
public interface ColorListener {
    void onBrushColorChanged(String color);
}
