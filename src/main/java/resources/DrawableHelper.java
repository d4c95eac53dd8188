/*
 * A stateless wrapper that forwards the context and resource id to ContextCompat.getDrawable; its
 * private constructor blocks instantiation.
 */
package resources;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/** Reads a drawable resource. */
public final class DrawableHelper {
    private DrawableHelper() {
    }

    public static Drawable getDrawable(Context context, int id) {
        return ContextCompat.getDrawable(context, id);
    }
}
