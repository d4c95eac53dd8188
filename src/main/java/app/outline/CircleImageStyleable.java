/*
 * Styleable attribute ids for the circle image view, plus the position of each attribute in that
 * array for reading a TypedArray.
 */
package app.outline;

public abstract class CircleImageStyleable {

    /**
     * Order must match the index constants below: border color 0, overlay 1, width 2, background
     * color 3.
     */
    public static final int[] CircleImageView = {
            2130968849,
            2130968850,
            2130968851,
            2130968852
    };

    public static final int CircleImageView_civ_border_color = 0;

    public static final int CircleImageView_civ_border_overlay = 1;

    public static final int CircleImageView_civ_border_width = 2;

    public static final int CircleImageView_civ_circle_background_color = 3;
}
