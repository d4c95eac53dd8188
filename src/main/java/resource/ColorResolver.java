/*
 * A static passthrough to ContextCompat.getColor, which returns the packed ARGB int; no instances
 * can be made.
 */
package resource;

import android.content.Context;

import androidx.core.content.ContextCompat;

/**
 * ContextCompat.getColor under the name the Fit panel uses.
 */
public final class ColorResolver {
    private ColorResolver() {
    }

    public static int getColor(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }
}
