/*
 * Reapplies the deform effect from scratch: it restores the deform filter, then bends the image
 * around each sticker's center by the drag offset dx, dy. BeautyFragment's selectedIndex picks the
 * kind and strength. Nothing happens while no deform wrapper exists.
 */
package app.beauty;

import android.graphics.PointF;

import org.wysaid.nativePort.CGEDeformFilterWrapper;

import app.sticker.DeformSticker;
import app.sticker.Sticker;

public final class DeformRunnable implements Runnable {
    public final ScrollingListener owner;
    public final float deformX;
    public final float deformY;

    public DeformRunnable(ScrollingListener owner, float deformX, float deformY) {
        this.owner = owner;
        this.deformX = deformX;
        this.deformY = deformY;
    }

    @Override
    public final void run() {
        float dx = this.deformX;
        float dy = this.deformY;
        BeautyFragment editor = owner.fragment;
        CGEDeformFilterWrapper deformFilterWrapper = editor.deformWrapper;
        if (deformFilterWrapper != null) {
            // Restoring first keeps each run from stacking on the previous one, so the result
            // depends only on the current offset.
            deformFilterWrapper.restore();
            for (Sticker sticker : editor.photoEditor.getStickers()) {
                PointF point = ((DeformSticker) sticker).center;
                // the sign of the selected index picks bloat or wrinkle, its size the repeat count
                for (int i = 0; i < Math.abs(editor.selectedIndex); i++) {
                    int index = editor.selectedIndex;
                    if (index > 0) {
                        // The radius is half the sticker size and the strength 0.03 per pass; with
                        // selectedIndex 7, bloatDeform runs seven times for each sticker.
                        editor.deformWrapper.bloatDeform(point.x, point.y, dx, dy, sticker.getSize() / 2, 0.03f);
                    } else if (index < 0) {
                        editor.deformWrapper.wrinkleDeform(point.x, point.y, dx, dy, sticker.getSize() / 2, 0.03f);
                    }
                }
            }
        }
    }
}
