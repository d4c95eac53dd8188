/*
 * A static pass-through: b returns ContextCompat.getDrawable for the id, the same call that
 * BitmapLoader.getDrawable makes.
 */
package o2;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/**
 * ContextCompat: b is getDrawable.
 */
public final class a_2 {
    private a_2() {
    }

    public static Drawable b(Context context, int id) {
        return ContextCompat.getDrawable(context, id);
    }
}
