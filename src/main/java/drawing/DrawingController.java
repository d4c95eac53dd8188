/*
 * Holds drawing state in public fields: a buffer list, a fixed capacity, the layer list passed in,
 * a modified flag, a pending list and an Android context.
 */
package drawing;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class DrawingController {
    
    public final ArrayList buffer;
    public final int capacity;
    public final List layers;

    public boolean modified;
    public ArrayList pending;

    public final Context context;

    public  DrawingController(int capacity, ArrayList layers, Context context) {
        // The buffer starts empty with room for 100 entries, unrelated to the capacity argument;
        // pending stays null and modified stays false until set elsewhere.
        this.buffer = new ArrayList(100);
        this.capacity = capacity;
        this.layers = layers;

        this.context = context;
    }

}
