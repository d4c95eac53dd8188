/*
 * Supplies touch handling for three kinds of target, chosen by kind. For EditImageActivity (0) and
 * BeautyFragment (any other kind), pressing sets the photo editor's GL surface alpha to 0 and
 * lifting restores it to 1. For a ColorSlider (1), moving or lifting over a color cell selects
 * that cell and redraws the slider.
 */
package app.callbacks;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;

import app.beauty.BeautyFragment;
import photo.collage.maker.selfie.beautycamera.activities.EditImageActivity;
import photo.collage.maker.selfie.beautycamera.features.addtext.color.ColorSlider;

public final class EditImageTouchListener implements View.OnTouchListener {
    public final int kind;
    public final Object target;

    public EditImageTouchListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // i stays 0 in the GL-surface branches, so ACTION_UP there always returns false. In the
        // slider branch i is the cell index.
        int i = 0;
        Object target = this.target;
        int kind = this.kind;

        switch (kind) {
            case 0:
                EditImageActivity editImageActivity = (EditImageActivity) target;
                EditImageActivity instance = EditImageActivity.instance;
                editImageActivity.getClass();
                // getAction keeps the pointer index bits, so a second finger's down or up never
                // equals 0 or 1; those events return true without touching alpha. The default
                // branch uses getActionMasked instead.
                int action = motionEvent.getAction();
                if (action != 0) {
                    if (action != 1) {
                        return true;
                    }
                    editImageActivity.photoEditorView.getGLSurfaceView().setAlpha(1.0f);
                    if (i != 0) {
                        return true;
                    }
                    return false;
                }
                editImageActivity.photoEditorView.getGLSurfaceView().setAlpha(0.0f);
                return true;

            case 1:
                ColorSlider colorSlider = (ColorSlider) target;
                int[] colors = ColorSlider.COLORS;
                colorSlider.getClass();
                // ACTION_DOWN is consumed so that the later move and up events reach this
                // listener. Actions other than down, move and up, such as cancel, return false.
                if (motionEvent.getAction() != 0) {
                    if (motionEvent.getAction() == 2 || motionEvent.getAction() == 1) {
                        float x = motionEvent.getX();
                        float y = motionEvent.getY();
                        while (true) {
                            Rect[] rects = colorSlider.colorRects;
                            if (i >= rects.length) {
                                break;
                            }
                            Rect rect = rects[i];
                            // The point is cut to whole pixels and checked against each cell in
                            // turn. Null cells are skipped, and so is the cell at selectedIndex,
                            // so staying over the current color causes no redraw.
                            if (rect != null && rect.contains((int) x, (int) y) && i != colorSlider.selectedIndex) {
                                colorSlider.selectedIndex = i;
                                colorSlider.invalidate();
                                break;
                            }
                            i++;
                        }
                        return true;
                    }
                    return false;
                }
                return true;
            default:
                BeautyFragment beautyFragment = (BeautyFragment) target;
                int defaultFlag = BeautyFragment.DEFAULT_FLAG;
                beautyFragment.getClass();
                int actionMasked = motionEvent.getActionMasked();
                if (actionMasked != 0) {
                    if (actionMasked != 1) {
                        return true;
                    }
                    beautyFragment.photoEditor.getGLSurfaceView().setAlpha(1.0f);
                    if (i != 0) {
                        return true;
                    }
                    return false;
                }
                beautyFragment.photoEditor.getGLSurfaceView().setAlpha(0.0f);
                return true;
        }
    }
}
