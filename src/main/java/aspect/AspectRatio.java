/*
 * Holds an integer width and height and gives their quotient as a float.
 */
package aspect;

/** A width to height ratio such as 3:4; getRatio is width / height. */
public class AspectRatio {
    public final int width;
    public final int height;

    public AspectRatio(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public float getRatio() {
        // Casting before dividing keeps the fraction (3 and 4 give 0.75, not 0); a zero height
        // gives infinity or NaN instead of throwing.
        return (float) width / height;
    }
}
