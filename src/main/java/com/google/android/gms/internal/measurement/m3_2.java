/*
 * Turns a possibly null Double into an int.
 */
package com.google.android.gms.internal.measurement;

/** Number conversions of the measurement rules. */
public final class m3_2 {
    private m3_2() {
    }

    /** The value as an int, 0 for NaN or null. */
    public static int g(Double value) {
        if (value == null || value.isNaN()) {
            return 0;
        }
        // Java's narrowing truncates toward zero and clamps out-of-range values: 2.9 gives 2, -2.9
        // gives -2, and 1e12 gives Integer.MAX_VALUE.
        return value.intValue();
    }
}
