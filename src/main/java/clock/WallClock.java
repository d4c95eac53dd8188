/*
 * Returns System.currentTimeMillis through an instance; the value jumps when the device time
 * changes.
 */
package clock;

/**
 * The clock events are stamped with: the system's wall time.
 */
public class WallClock {
    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }
}
