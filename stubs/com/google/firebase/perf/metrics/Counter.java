// Stands in for Firebase Performance Monitoring (com.google.firebase.perf.metrics.Counter). Nothing
// is sent anywhere.
package com.google.firebase.perf.metrics;

import android.os.Parcel;

import java.util.concurrent.atomic.AtomicLong;

/** A named count of a trace: b = name, e = count. */
public class Counter {
    public final String b;
    public final AtomicLong e;

    public Counter(String name) {
        this.b = name;
        this.e = new AtomicLong();
    }

    public Counter(Parcel parcel) {
        this.b = parcel.readString();
        this.e = new AtomicLong(parcel.readLong());
    }
}
