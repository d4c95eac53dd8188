// Stands in for Firebase Performance Monitoring (com.google.firebase.perf.metrics.Trace). Nothing
// is sent anywhere.
package com.google.firebase.perf.metrics;

import android.os.Parcel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.google.firebase.perf.session.PerfSession;
import com.google.firebase.perf.util.Timer;

/**
 * A timed trace: i = name, x = start, y = end, j = counters by name, t = subtraces, n = sessions
 * (lock it to read).
 */
public class Trace {
    public final String i;
    public Timer x;
    public Timer y;
    public final Map<String, Counter> j = new HashMap<>();
    public final ArrayList<Trace> t = new ArrayList<>();
    public final List<PerfSession> n = Collections.synchronizedList(new ArrayList<>());
    private final Map<String, String> attributes = new HashMap<>();

    public Trace(String name) {
        this.i = name;
    }

    public Trace(Parcel parcel, boolean unused) {
        this.i = parcel.readString();
    }

    public void start() {
        x = new Timer();
    }

    public void stop() {
        y = new Timer();
    }

    public Map<String, String> getAttributes() {
        return new HashMap<>(attributes);
    }

    public void putAttribute(String name, String value) {
        // Stores every pair as given; the Firebase Trace checks the name and value and drops
        // attributes past its per-trace limit.
        attributes.put(name, value);
    }
}
