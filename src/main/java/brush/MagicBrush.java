/*
 * Keeps a brush's source resource ids, the bitmaps made from them and the stamps placed so far.
 * bitmaps starts null and stamps starts empty.
 */
package brush;

import android.content.Context;

import java.util.ArrayList;

/**
 * A magic brush: the images it stamps along a stroke (decoded on first use into bitmaps) and the
 * stamps it has placed.
 */
public final class MagicBrush {
    public final Context context;
    public final ArrayList resourceIds;
    public ArrayList bitmaps;
    public final ArrayList stamps = new ArrayList();

    public MagicBrush(Context context, ArrayList resourceIds) {
        this.context = context;
        this.resourceIds = resourceIds;
    }
}
