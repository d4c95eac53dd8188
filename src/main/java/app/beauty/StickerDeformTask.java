/*
 * Runs on the render view's GL thread, queued by ScrollingListener with the turned degrees as
 * steps and the viewport width and height as strengths. Each run calls restore() on the deform
 * wrapper, then repeats the deform abs(steps) times for every sticker in photoEditor. Mode 0
 * pushes at the sticker's left and right edges at its center height. Any other mode
 * (ScrollingListener passes 1) drags three points per side. Nothing happens while deformWrapper is
 * null.
 */
package app.beauty;

import android.graphics.PointF;
import android.graphics.RectF;

import java.util.List;

import app.sticker.DeformSticker;
import app.sticker.Sticker;

import org.wysaid.nativePort.CGEDeformFilterWrapper;

public final class StickerDeformTask implements Runnable {
    public final int mode;
    public final ScrollingListener owner;
    /**
     * The sign picks the direction, and the magnitude is how many times each sticker's deform
     * calls repeat. strengthX and strengthY receive the render viewport's width and height.
     */
    public final int steps;
    public final float strengthX;
    public final float strengthY;

    public StickerDeformTask(ScrollingListener owner, int steps, float strengthX, float strengthY, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.steps = steps;
        this.strengthX = strengthX;
        this.strengthY = strengthY;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        int steps = this.steps;
        ScrollingListener owner = this.owner;
        float strengthX = this.strengthX;
        float strengthY = this.strengthY;
        switch (mode) {

            case 0: {
                BeautyFragment fragment = owner.fragment;
                CGEDeformFilterWrapper wrapper = fragment.deformWrapper;
                if (wrapper != null) {
                    wrapper.restore();
                    for (Sticker item : fragment.photoEditor.getStickers()) {
                        // Every sticker must be a DeformSticker, or this cast throws
                        // ClassCastException.
                        DeformSticker sticker = (DeformSticker) item;

                        PointF origin = sticker.center;

                        RectF dst = new RectF();
                        RectF src = new RectF();
                        src.set(0.0F, 0.0F, sticker.getWidth(), sticker.getHeight());
                        sticker.matrix.mapRect(dst, src);
                        // With steps of -3 this loop runs three times and takes the else branch
                        // each time. Steps of 0 skip deforming after restore().
                        for (int t = 0; t < Math.abs(steps); t++) {
                            if (steps > 0) {
                                // Positive steps drag from 20 px inside each side edge to 20 px
                                // outside, at the center's height. For example, a right edge at
                                // 500 goes from 480 to 520, so both sides move outward. Negative
                                // steps swap start and end and move them inward.
                                fragment.deformWrapper.forwardDeform(dst.right - 20.0F, origin.y, dst.right + 20.0F, origin.y, strengthX, strengthY, sticker.radius, 0.01F);
                                fragment.deformWrapper.forwardDeform(dst.left + 20.0F, origin.y, dst.left - 20.0F, origin.y, strengthX, strengthY, sticker.radius, 0.01F);
                            } else {
                                fragment.deformWrapper.forwardDeform(dst.right + 20.0F, origin.y, dst.right - 20.0F, origin.y, strengthX, strengthY, sticker.radius, 0.01F);
                                fragment.deformWrapper.forwardDeform(dst.left - 20.0F, origin.y, dst.left + 20.0F, origin.y, strengthX, strengthY, sticker.radius, 0.01F);
                            }
                        }
                    }
                }

                break;

            }

            default: {
                BeautyFragment fragment = owner.fragment;
                CGEDeformFilterWrapper wrapper = fragment.deformWrapper;
                if (wrapper != null) {
                    wrapper.restore();
                    // The list cast is unchecked, and each element is cast only when the loop
                    // reads it. A sticker that is not a DeformSticker throws ClassCastException
                    // here, as in mode 0.
                    for (DeformSticker sticker : (List<DeformSticker>) (List) fragment.photoEditor.getStickers()) {

                        PointF origin = sticker.center;

                        /// Calculate dst rect (sticker bounds mapped by the sticker matrix)
                        RectF dst = new RectF();
                        RectF src = new RectF();
                        src.set(0.0F, 0.0F, sticker.getWidth(), sticker.getHeight());
                        sticker.matrix.mapRect(dst, src);

                        /// Deform offset: half of the sticker radius
                        int imageSize = sticker.radius / 2;

                        /// Calculate the desired points
                        float middleLeft = (dst.left + origin.x) / 2.0F;
                        // Worked example: dst.left 100, origin.x 300, dst.right 500, dst.top 0 and
                        // dst.bottom 400 give middleLeft 200, quarterLeft 150, middleRight 400,
                        // quarterRight 450, middle 200 and quarterTop 100. Each side then gets
                        // points at its edge, a quarter of the way in and halfway to the center,
                        // at heights 0, 100 and 200.
                        float quarterLeft = (middleLeft - dst.left) / 2.0F + dst.left;
                        float middle = (dst.bottom + dst.top) / 2.0F;
                        float quarterTop = (middle - dst.top) / 2.0F + dst.top;
                        float middleRight = (origin.x + dst.right) / 2.0F;
                        float quarterRight = dst.right - (dst.right - middleRight) / 2.0F;

                        for (int t = 0; t < Math.abs(steps); t++)
                            if (steps > 0) {
                                // Positive steps drag the three right points left and the three
                                // left points right by imageSize, pulling the sides toward the
                                // center. imageSize is radius / 2 in integer division, so radius
                                // 81 gives 40. The last argument grows from the top point to the
                                // middle one.
                                fragment.deformWrapper.forwardDeform(dst.right, dst.top, dst.right - imageSize, dst.top, strengthX, strengthY, sticker.radius, 2e-3F);
                                fragment.deformWrapper.forwardDeform(quarterRight, quarterTop, quarterRight - imageSize, quarterTop, strengthX, strengthY, sticker.radius, 5e-3F);
                                fragment.deformWrapper.forwardDeform(middleRight, middle, middleRight - imageSize, middle, strengthX, strengthY, sticker.radius, 7e-3F);

                                fragment.deformWrapper.forwardDeform(dst.left, dst.top, dst.left + imageSize, dst.top, strengthX, strengthY, sticker.radius, 2e-3F);
                                fragment.deformWrapper.forwardDeform(quarterLeft, quarterTop, quarterLeft + imageSize, quarterTop, strengthX, strengthY, sticker.radius, 5e-3F);
                                fragment.deformWrapper.forwardDeform(middleLeft, middle, middleLeft + imageSize, middle, strengthX, strengthY, sticker.radius, 7e-3F);
                            } else {
                                // Negative steps move all six points outward by imageSize instead.
                                fragment.deformWrapper.forwardDeform(dst.right, dst.top, dst.right + imageSize, dst.top, strengthX, strengthY, sticker.radius, 2e-3F);
                                fragment.deformWrapper.forwardDeform(quarterRight, quarterTop, quarterRight + imageSize, quarterTop, strengthX, strengthY, sticker.radius, 5e-3F);
                                fragment.deformWrapper.forwardDeform(middleRight, middle, middleRight + imageSize, middle, strengthX, strengthY, sticker.radius, 7e-3F);

                                fragment.deformWrapper.forwardDeform(dst.left + imageSize, dst.top, dst.left, dst.top, strengthX, strengthY, sticker.radius, 2e-3F);
                                fragment.deformWrapper.forwardDeform(quarterLeft, quarterTop, quarterLeft - imageSize, quarterTop, strengthX, strengthY, sticker.radius, 5e-3F);
                                fragment.deformWrapper.forwardDeform(middleLeft, middle, middleLeft - imageSize, middle, strengthX, strengthY, sticker.radius, 7e-3F);
                            }
                    }
                }
                break;
            }
        }
    }
}
