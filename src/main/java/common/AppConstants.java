/*
 * Two precondition checks that throw at once. checkNotNull returns its argument when it is not
 * null, and checkState throws IllegalStateException with no message.
 */
package common;

/** Preconditions: checkNotNull and checkState. */
public final class AppConstants {
    private AppConstants() {
    }

    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
        return value;
    }

    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }
}
