package t9;

/**
 * ExoPlayer's Assertions: i is checkState.
 */
public final class a_2 {
    private a_2() {
    }

    public static void i(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }
}
