/*
 * A mutable entry holding a single long time value for sorting.
 */
package segments;

/**
 * An entry sorted by time.
 */
public final class TimedEntry {
    public long time;
}
