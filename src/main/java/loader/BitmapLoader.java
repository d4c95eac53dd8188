/*
 * A static wrapper that passes the context and resource id straight to DrawableHelper.getDrawable
 * and adds no caching of its own.
 */
package loader;

import android.content.Context;
import android.graphics.drawable.Drawable;

import resources.DrawableHelper;

/** Loads a drawable resource (borders, the text sticker's frame). */
public final class BitmapLoader {
    private BitmapLoader() {
    }

    public static Drawable load(Context context, int id) {
        return DrawableHelper.getDrawable(context, id);
    }
}
