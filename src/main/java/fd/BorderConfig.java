/*
 * A mutable set of stroke widths and colours for the border, grid and dots, plus the showBounds
 * flag.
 */
package fd;

/**
 * The look of a crop frame: border, inner grid lines and corner dots.
 */
public final class BorderConfig {
    public float strokeWidth;
    public int strokeColor;
    public float innerStrokeWidth;
    public int innerColor;
    public float dotStrokeWidth;
    public int dotColor;
    public boolean showBounds;
}
