// Stands in for Firebase Performance Monitoring (com.google.firebase.perf.session.PerfSession).
// Nothing is sent anywhere.
package com.google.firebase.perf.session;

import android.os.Parcel;

import java.util.List;
import java.util.UUID;

/** A performance session: a = its id. */
public class PerfSession {
    public final String a;

    public PerfSession(String id) {
        this.a = id;
    }

    public PerfSession(Parcel parcel) {
        this.a = parcel.readString();
    }

    public static PerfSession create() {
        return new PerfSession(UUID.randomUUID().toString().replace("-", ""));
    }

    /**
     * The sessions as report entries. The stand-in sends no reports and has no entry form for a
     * session, so there are none: null.
     */
    public static <T> T[] b(List<?> sessions) {
        return null;
    }
}
