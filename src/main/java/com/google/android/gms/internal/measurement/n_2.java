/*
 * One method, zzh, returns a boxed Double that may be null.
 */
package com.google.android.gms.internal.measurement;

/** A value produced by evaluating a measurement rule; zzh is its number. */
public interface n_2 {
    Double zzh();
}
