/*
 * Records only a duration, in microseconds, for a stream with no seek points.
 */
package h8;

/**
 * A seek map of a stream that cannot seek, with its duration.
 */
public class n_2 {
    public final long durationUs;

    public n_2(long durationUs) {
        this.durationUs = durationUs;
    }
}
