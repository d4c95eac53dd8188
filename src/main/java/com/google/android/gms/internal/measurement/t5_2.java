/*
 * Two string helpers that only concatenate and touch no shared state.
 */
package com.google.android.gms.internal.measurement;

/**
 * String joins: h appends b to a; f appends a number to a message built with the given capacity.
 */
public final class t5_2 {
    private t5_2() {
    }

    public static String h(String a, String b) {
        return a + b;
    }

    public static String f(int capacity, int value, String message) {
        // capacity only presizes the builder, and the output is the message followed by the
        // number: f(16, 42, "id=") gives "id=42".
        return new StringBuilder(capacity).append(message).append(value).toString();
    }
}
