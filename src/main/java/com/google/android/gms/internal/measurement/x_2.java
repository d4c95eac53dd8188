/*
 * Stores a remote IBinder in e and its interface descriptor in f, both fixed once constructed; the
 * class can be extended.
 */
package com.google.android.gms.internal.measurement;

import android.os.IBinder;

/**
 * A binder proxy: e is the remote binder, f the interface descriptor.
 */
public class x_2 {
    public final IBinder e;
    public final String f;

    public x_2(IBinder binder, String descriptor) {
        this.e = binder;
        this.f = descriptor;
    }
}
