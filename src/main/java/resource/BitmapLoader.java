/*
 * A static passthrough to ContextCompat.getDrawable. It keeps no state, and its private
 * constructor prevents instances.
 */
package resource;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/**
 * ContextCompat.getDrawable under the name the Fit panel uses.
 */
public final class BitmapLoader {
    private BitmapLoader() {
    }

    public static Drawable getDrawable(Context context, int id) {
        return ContextCompat.getDrawable(context, id);
    }
}
