/*
 * Rebuilds the deform result from a clean state for the editor's current stickers. It restores the
 * filter, then repeats a bloat or a wrinkle around each sticker's center |maxIndex| times, and the
 * sign of maxIndex picks which one. It does nothing when the editor has no deform filter.
 */
package app.beauty;

import android.graphics.PointF;

import org.wysaid.nativePort.CGEDeformFilterWrapper;

import sticker.BodySticker;
import sticker.Sticker;

public final class BloatWrinkleRunnable implements Runnable {
    public final EditorRef holder;
    public final float offsetX;
    public final float offsetY;

    public BloatWrinkleRunnable(final EditorRef holder, final float offsetX, final float offsetY) {
        this.holder = holder;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }

    @Override
    public void run() {
        final BeautyFragment editor = holder.editor;
        final CGEDeformFilterWrapper deformFilterWrapper = editor.deformWrapper;
        if (deformFilterWrapper != null) {
            // Restoring first means each run depends only on the current maxIndex and offsets, so
            // earlier passes do not pile up.
            deformFilterWrapper.restore();

            for (final Sticker sticker : editor.photoEditor.getStickers()) {
                // The cast requires every sticker on the editor to be a BodySticker; any other
                // Sticker throws ClassCastException here.
                final PointF center = ((BodySticker) sticker).center;
                // For example, maxIndex -3 gives three wrinkle passes per sticker and 0 gives
                // none.
                for (int i = 0; i < Math.abs(editor.maxIndex); i++) {
                    if (editor.maxIndex > 0) {
                        deformFilterWrapper.bloatDeform(center.x, center.y, offsetX, offsetY, sticker.getWidth() / 2, 0.03f);
                        // Bloat centered on the sticker
                    } else if (editor.maxIndex < 0) {
                        deformFilterWrapper.wrinkleDeform(center.x, center.y, offsetX, offsetY, sticker.getWidth() / 2, 0.03f);
                        // Wrinkle centered on the sticker
                    }
                }
            }
        }
    }
}
