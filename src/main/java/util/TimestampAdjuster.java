/*
 * The first timestamp passed in becomes zero, and later ones are scaled from it: 90000 ticks after
 * the first gives 1000000 µs.
 */
package util;

/** Turns 90 kHz stream timestamps into microseconds from the first one. */
public final class TimestampAdjuster {
    private long first = Long.MIN_VALUE;

    public synchronized long adjust(long pts90kHz) {
        if (first == Long.MIN_VALUE) {
            first = pts90kHz;
        }
        return (pts90kHz - first) * 1000000L / 90000L;
    }
}
