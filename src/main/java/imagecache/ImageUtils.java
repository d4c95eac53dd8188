/*
 * Holds one static StringBuilder shared by everything that builds keys.
 */
package imagecache;

/**
 * Shared helpers of the image cache: the builder keys are made with.
 */
public final class ImageUtils {
    public static final StringBuilder KEY_BUILDER = new StringBuilder();

    private ImageUtils() {
    }
}
