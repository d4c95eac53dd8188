/*
 * A single callback that receives the loaded Typeface for the collapsing text that asked for it.
 */
package fonts;

import android.graphics.Typeface;

/** Told when a font requested for collapsing text has loaded. */
public interface TypefaceCallback {
    void applyTypeface(Typeface typeface);
}
