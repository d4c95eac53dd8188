/*
 * Single-method callback through which a fetched Typeface reaches the code that applies it.
 */
package cd;

import android.graphics.Typeface;

/**
 * Receives a font once it has been fetched.
 */
public interface FeatureSupport {
    void applyTypeface(Typeface typeface);
}
