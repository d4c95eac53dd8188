/*
 * Reapplies a horizontal stretch or squeeze to every sticker from a clean state. It restores the
 * deform filter, maps each BodySticker's bounds through its matrix to get its on-screen box, and
 * runs forward deforms |steps| times, with the sign of steps setting the direction. Mode 0 works
 * at the box's left and right edges at the center's height. Any other mode works at three heights
 * down each side, shifted by half the sticker's type. It does nothing without a filter.
 */
package app.beauty;

import android.graphics.PointF;
import android.graphics.RectF;

import java.util.List;

import org.wysaid.nativePort.CGEDeformFilterWrapper;

import sticker.BodySticker;
import sticker.Sticker;

public final class StickerDeformRunnable implements Runnable {
    public final int mode;
    public final EditorRef holder;
    /**
     * steps is signed: its magnitude is the number of repeats and its sign picks the direction, so
     * 0 leaves the image restored but undeformed.
     */
    public final int steps;
    public final float radius;
    public final float strength;

    public StickerDeformRunnable(final EditorRef holder, final int steps, final float radius, final float strength, final int mode) {
        this.mode = mode;
        this.holder = holder;
        this.steps = steps;
        this.radius = radius;
        this.strength = strength;
    }

    @Override
    public void run() {
        switch (mode) {
            case 0:
                final BeautyFragment editor0 = holder.editor;
                final CGEDeformFilterWrapper deformFilterWrapper = editor0.deformWrapper;
                if (deformFilterWrapper != null) {
                    // Restoring before deforming makes the result depend only on this runnable's
                    // steps, not on earlier runs.
                    deformFilterWrapper.restore();

                    for (final Sticker sticker0 : editor0.photoEditor.getStickers()) {
                        final BodySticker bodySticker = (BodySticker) sticker0;
                        final PointF center0 = bodySticker.center;
                        final RectF stickerRect0 = new RectF();
                        final RectF bound0 = new RectF();
                        bound0.set(0, 0, bodySticker.getWidth(), bodySticker.getHeight());
                        // mapRect stores the axis-aligned box of the transformed bounds. For
                        // example, a 100×50 sticker scaled by 2 and moved by (10,20) maps to left
                        // 10, top 20, right 210, bottom 120.
                        bodySticker.matrix.mapRect(stickerRect0, bound0);
                        for (int i = 0, to = Math.abs(steps); i < to; i++) {
                            if (steps > 0) {
                                // This direction uses a fixed 20 for radius and strength, so in
                                // mode 0 the radius and strength fields only matter when steps is
                                // negative.
                                editor0.deformWrapper.forwardDeform(stickerRect0.right - 20.0f, center0.y, stickerRect0.right + 20.0f, center0.y, 20.0f, 20.0f, bodySticker.type, 0.01f);
                                editor0.deformWrapper.forwardDeform(stickerRect0.left + 20.0f, center0.y, stickerRect0.left - 20.0f, center0.y, 20.0f, 20.0f, bodySticker.type, 0.01f);
                                // Push both sticker edges outward
                            } else {
                                // Here each edge is dragged 40 units inward, from outside the box
                                // to inside it, using the supplied radius and strength.
                                editor0.deformWrapper.forwardDeform(stickerRect0.right + 20.0f, center0.y, stickerRect0.right - 20.0f, center0.y, radius, strength, bodySticker.type, 0.01f);
                                editor0.deformWrapper.forwardDeform(stickerRect0.left - 20.0f, center0.y, stickerRect0.left + 20.0f, center0.y, radius, strength, bodySticker.type, 0.01f);
                            }
                        }
                    }
                }
                break;

            default:
                final BeautyFragment editor1 = holder.editor;
                final CGEDeformFilterWrapper deformFilterWrapper1 = editor1.deformWrapper;
                if (deformFilterWrapper1 != null) {
                    deformFilterWrapper1.restore();
                    // The unchecked cast does not check the elements; a non-BodySticker in the
                    // list throws ClassCastException when the loop reaches it.
                    for (final BodySticker sticker1 : (List<BodySticker>) (List) editor1.photoEditor.getStickers()) {
                        final PointF center1 = sticker1.center;
                        final RectF stickerRect = new RectF();
                        final RectF bound = new RectF();
                        bound.set(0, 0, sticker1.getWidth(), sticker1.getHeight());
                        sticker1.matrix.mapRect(stickerRect, bound);
                        // Integer division: a type of 5 gives a shift of 2 units per pass.
                        final int sz = sticker1.type / 2;
                        // Worked example with a box of left 0, top 0, right 200, bottom 100 and
                        // center x 100. interX = 50, endX = 25, interY = 50, endY = 25, interX2 =
                        // 150 and endX2 = 175. Each side thus gets its top corner, a point a
                        // quarter of the way in and down, and a point halfway in at mid-height.
                        // interY comes from the box, not from center.y.
                        final float interX = center1.x + (stickerRect.left - center1.x) / 2;
                        final float endX = stickerRect.left + (interX - stickerRect.left) / 2;
                        final float interY = stickerRect.top + (stickerRect.bottom - stickerRect.top) / 2;
                        final float endY = stickerRect.top + (interY - stickerRect.top) / 2;
                        final float interX2 = center1.x + (stickerRect.right - center1.x) / 2;
                        final float endX2 = stickerRect.right - (stickerRect.right - interX2) / 2;
                        for (int k = 0, to = Math.abs(steps); k < to; k++) {
                            if (steps > 0) {
                                // With positive steps every right-side point moves left by sz and
                                // every left-side point moves right, pulling both sides inward.
                                // The last argument rises from 0.002 at the corners to 0.007 at
                                // mid-height.
                                editor1.deformWrapper.forwardDeform(stickerRect.right, stickerRect.top, stickerRect.right - sz, stickerRect.top, radius, strength, sticker1.type, 0.002f);
                                editor1.deformWrapper.forwardDeform(endX2, endY, endX2 - sz, endY, radius, strength, sticker1.type, 0.005f);
                                editor1.deformWrapper.forwardDeform(interX2, interY, interX2 - sz, interY, radius, strength, sticker1.type, 0.007f);
                                editor1.deformWrapper.forwardDeform(stickerRect.left, stickerRect.top, stickerRect.left + sz, stickerRect.top, radius, strength, sticker1.type, 0.002f);
                                editor1.deformWrapper.forwardDeform(endX, endY, endX + sz, endY, radius, strength, sticker1.type, 0.005f);
                                editor1.deformWrapper.forwardDeform(interX, interY, interX + sz, interY, radius, strength, sticker1.type, 0.007f);
                            } else {
                                // With negative steps the right-side points move right and the
                                // left-side points move left. The left top-corner drag starts sz
                                // inside the box and ends at the corner, while the other five
                                // start at their point.
                                editor1.deformWrapper.forwardDeform(stickerRect.right, stickerRect.top, stickerRect.right + sz, stickerRect.top, radius, strength, sticker1.type, 0.002f);
                                editor1.deformWrapper.forwardDeform(endX2, endY, endX2 + sz, endY, radius, strength, sticker1.type, 0.005f);
                                editor1.deformWrapper.forwardDeform(interX2, interY, interX2 + sz, interY, radius, strength, sticker1.type, 0.007f);

                                editor1.deformWrapper.forwardDeform(stickerRect.left + sz, stickerRect.top, stickerRect.left, stickerRect.top, radius, strength, sticker1.type, 0.002f);
                                editor1.deformWrapper.forwardDeform(endX, endY, endX - sz, endY, radius, strength, sticker1.type, 0.005f);
                                editor1.deformWrapper.forwardDeform(interX, interY, interX - sz, interY, radius, strength, sticker1.type, 0.007f);
                            }
                        }
                    }
                }
                break;
        }
    }
}
