package text;

/**
 * Kotlin's trim: the text without leading and trailing whitespace.
 */
public final class PathUtils {
    private PathUtils() {
    }

    public static String trim(String text) {
        return text.trim();
    }
}
