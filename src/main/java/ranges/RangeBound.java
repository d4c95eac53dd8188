/*
 * An immutable holder of one double marking where a range ends.
 */
package ranges;

/** One end of a closed range. */
public final class RangeBound {
    public final double value;

    public RangeBound(double value) {
        this.value = value;
    }
}
