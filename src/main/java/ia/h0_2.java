/*
 * Keeps one global mutable int; the class cannot be instantiated.
 */
package ia;

/**
 * The ad SDK's log level.
 */
public final class h0_2 {
    public static int b;

    private h0_2() {
    }
}
