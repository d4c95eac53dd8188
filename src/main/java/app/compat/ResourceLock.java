/*
 * One static monitor object, shared by every caller that synchronizes on it.
 */
package app.compat;

/**
 * The lock object ContextCompat guards its resource cache with.
 */
public final class ResourceLock {
    public static final Object lock = new Object();

    private ResourceLock() {
    }
}
