/*
 * Wraps a WindowInsetsCompat in an immutable holder.
 */
package insets;

import androidx.core.view.WindowInsetsCompat;

/** A view's window insets (WindowInsetsCompat). */
public final class Insets {
    public final WindowInsetsCompat insets;

    public Insets(WindowInsetsCompat insets) {
        this.insets = insets;
    }
}
