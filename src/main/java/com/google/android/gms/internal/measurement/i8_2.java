/*
 * a() has an empty body and changes nothing when called.
 */
package com.google.android.gms.internal.measurement;

/** Loads the session-reset flag's supplier. */
public final class i8_2 {
    private i8_2() {
    }

    public static void a() {
    }
}
