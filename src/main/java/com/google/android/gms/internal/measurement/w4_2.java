/*
 * A null check that throws NullPointerException with a fixed message and otherwise returns its
 * argument, so it can wrap a value inline.
 */
package com.google.android.gms.internal.measurement;

/**
 * Argument checks of the measurement library: f rejects null.
 */
public final class w4_2 {
    private w4_2() {
    }

    public static Object f(Object value) {
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return value;
    }
}
