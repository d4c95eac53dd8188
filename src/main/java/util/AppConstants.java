/*
 * Both checks throw at once: a false state gives IllegalStateException with the message, and a
 * null value gives NullPointerException; otherwise checkNotNull returns its argument.
 */
package util;

/** Precondition checks. */
public final class AppConstants {
    private AppConstants() {
    }

    public static void checkState(String message, boolean state) {
        if (!state) {
            throw new IllegalStateException(message);
        }
    }

    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
        return value;
    }
}
