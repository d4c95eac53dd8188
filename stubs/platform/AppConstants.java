// Stands in for ExoPlayer's Assertions under the name the video player uses.
package platform;

/** checkState: throws IllegalStateException when the expression is false. */
public final class AppConstants {
    private AppConstants() {
    }

    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }
}
