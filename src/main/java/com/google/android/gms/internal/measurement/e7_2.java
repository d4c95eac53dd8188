/*
 * e is one shared instance and b points back to that same object; zza builds a new f7_2 on every
 * call.
 */
package com.google.android.gms.internal.measurement;

/** A measurement flag supplier: e is the shared one, b the supplier it hands out. */
public final class e7_2 {
    public static final e7_2 e = new e7_2();
    public final e7_2 b = this;

    public Object zza() {
        return new f7_2();
    }
}
