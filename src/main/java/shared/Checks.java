/*
 * One public static bitmap field with no synchronisation; it stays null until it is first
 * assigned.
 */
package shared;

import android.graphics.Bitmap;

/**
 * Process-wide state of the story card maker: the frame the user last picked, so a recreated
 * EditFramesActivity shows it again instead of the default card.
 */
public final class Checks {
    public static Bitmap frameBitmap;

    private Checks() {
    }
}
