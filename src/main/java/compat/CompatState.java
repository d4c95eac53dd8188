/*
 * One shared Object that holds no data, for use as a synchronized monitor.
 */
package compat;

/**
 * The lock the resource helpers share while they resolve drawables.
 */
public final class CompatState {
    public static final Object lock = new Object();

    private CompatState() {
    }
}
