// Stands in for Firebase Performance Monitoring (com.google.firebase.perf.util.Timer). Nothing is
// sent anywhere: the perf stand-ins only hold what the app's code reads.
package com.google.firebase.perf.util;

/** A point in time: b = wall-clock microseconds at creation. */
public class Timer {
    public final long b;
    private final long nanos;

    public Timer() {
        this.b = System.currentTimeMillis() * 1000L;
        this.nanos = System.nanoTime();
    }

    /** Microseconds from this point until now. */
    public long a() {
        return (System.nanoTime() - nanos) / 1000L;
    }

    /** Microseconds from this point until end. */
    public long b(Timer end) {
        return (end.nanos - nanos) / 1000L;
    }
}
