/*
 * Keeps the session state in atomic fields, so any thread can read and update it without a lock;
 * expiry is judged against a time the caller passes in.
 */
package app.core;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The measurement service's stored session state: when the app was last active, whether a new
 * session is due, and the install referrer.
 */
public final class PrefsStore {
    // A session ends after 30 minutes without activity.
    public static final long SESSION_TIMEOUT_MILLIS = 30 * 60 * 1000L;

    public final AtomicBoolean sessionStartPending = new AtomicBoolean(false);
    public final AtomicLong lastActivityTime = new AtomicLong(0L);
    public final AtomicReference<String> referrerValue = new AtomicReference<>();

    public boolean isSessionExpired(long now) {
        // The test is strictly greater: with the last activity at 0, a now of exactly 1,800,000 ms
        // is not expired, and 1,800,001 is.
        return now - lastActivityTime.get() > SESSION_TIMEOUT_MILLIS;
    }
}
