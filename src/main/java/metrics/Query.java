/*
 * A mutable holder; setDuration overwrites durationUs with no conversion or range check.
 */
package metrics;

/**
 * A network request metric: its duration in microseconds.
 */
public class Query {
    public long durationUs;

    public void setDuration(long durationUs) {
        this.durationUs = durationUs;
    }
}
