/*
 * Each sticker gets its own new Matrix, and dirty starts false.
 */
package vo;

import android.graphics.Matrix;

/**
 * A sticker on the editor canvas that redraws itself once it is marked dirty.
 */
public abstract class Sticker extends app.sticker.Sticker {
    public boolean dirty;

    protected Sticker() {
        this.matrix = new Matrix();
    }
}
