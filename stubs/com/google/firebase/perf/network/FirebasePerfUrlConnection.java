// Stands in for Firebase Performance Monitoring (network request timing). Nothing is recorded.
package com.google.firebase.perf.network;

/** instrument(connection): the connection itself; the stand-in times nothing. */
public final class FirebasePerfUrlConnection {
    private FirebasePerfUrlConnection() {
    }

    public static Object instrument(Object connection) {
        return connection;
    }
}
