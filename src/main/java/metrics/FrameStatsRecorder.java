/*
 * Holds tracker state only: kind is fixed at construction, activities starts as an empty list, and
 * listener stays null until assigned.
 */
package metrics;

import java.util.ArrayList;

/**
 * Records frame timings of the tracked activities: activities holds weak references to them,
 * listener is the window listener registered on each.
 */
public class FrameStatsRecorder {
    public final int kind;
    public Object activities = new ArrayList<>();
    public Object listener;

    public FrameStatsRecorder(int kind) {
        this.kind = kind;
    }
}
