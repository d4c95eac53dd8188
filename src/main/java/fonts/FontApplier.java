/*
 * A single callback that receives the loaded Typeface for the text appearance that asked for it.
 */
package fonts;

import android.graphics.Typeface;

/** Told when a font requested for a text appearance has loaded. */
public interface FontApplier {
    void applyTypeface(Typeface typeface);
}
