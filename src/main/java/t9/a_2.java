package t9;

/**
 * ExoPlayer's Assertions: i is checkState, j checkStateNotNull.
 */
public final class a_2 {
    private a_2() {
    }

    public static void i(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    public static <T> T j(T reference) {
        if (reference == null) {
            throw new IllegalStateException();
        }
        return reference;
    }
}
