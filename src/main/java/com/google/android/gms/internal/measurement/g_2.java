/*
 * Keeps one Double, fixed at construction, and returns it unchanged from zzh, null included.
 */
package com.google.android.gms.internal.measurement;

/** A number value of a measurement rule. */
public final class g_2 implements n_2 {
    public final Double value;

    public g_2(Double value) {
        this.value = value;
    }

    @Override
    public Double zzh() {
        return value;
    }
}
