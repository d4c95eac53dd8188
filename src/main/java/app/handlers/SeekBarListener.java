/*
 * Routes seek bar movement to the editor, chosen by mode. Mode 0 sets the eraser size, 1 the brush
 * size, 2 the selected sticker's alpha, 3 the selected adjustment's filter value, and any other
 * mode the filter intensity. When tracking stops, only mode 0 reacts, by calling enableEraser on
 * the editor binding.
 */
package app.handlers;

import android.widget.SeekBar;

import org.wysaid.view.ImageGLSurfaceView;

import fa.ActivityPhotoShowBinding;
import sn.AdjustAdapter;
import sn.AdjustItem;
import photo.collage.maker.selfie.beautycamera.activities.EditImageActivity;
import photo.collage.maker.selfie.beautycamera.photoeditor.BrushDrawingView;
import app.sticker.Sticker;

public final class SeekBarListener implements SeekBar.OnSeekBarChangeListener {

    public final int mode;
    public final EditImageActivity activity;

    public SeekBarListener(EditImageActivity activity, int i) {
        this.mode = i;
        this.activity = activity;
    }

    private final void stubSeekBar1(SeekBar seekBar) {
    }

    private final void stubSeekBar2(SeekBar seekBar) {
    }

    private final void stubSeekBar3(SeekBar seekBar) {
    }

    private final void stubSeekBar4(SeekBar seekBar) {
    }

    private final void stubSeekBar5(SeekBar seekBar) {
    }

    private final void stubSeekBar6(SeekBar seekBar) {
    }

    private final void stubSeekBar7(SeekBar seekBar) {
    }

    private final void stubSeekBar8(SeekBar seekBar) {
    }

    private final void stubSeekBar9(SeekBar seekBar) {
    }

    private final void stubSeekBar10(SeekBar seekBar) {
    }
    
    private final void stubSeekBar11(SeekBar seekBar) {
    }


    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        switch (mode) {
            case 0: {
                ActivityPhotoShowBinding photoEditor = activity.photoEditor;
                float f = progress;
                BrushDrawingView brushDrawingView = (BrushDrawingView) photoEditor.brushView;
                if (brushDrawingView != null) {
                    // The raw progress becomes the eraser size, so a bar at 0 gives size 0.
                    // Without a brush view the change is dropped.
                    brushDrawingView.setBrushEraserSize(f);
                    break;
                }
                break;
            }
            case 1: {
                ActivityPhotoShowBinding photoEditor2 = activity.photoEditor;
                // The brush size is offset by 10, so progress 0 gives 10 and progress 40 gives 50.
                float f2 = (float) (progress + 10);
                BrushDrawingView brushDrawingView2 = (BrushDrawingView) photoEditor2.brushView;
                if (brushDrawingView2 != null) {
                    brushDrawingView2.setBrushSize(f2);
                    break;
                }
                break;
            }
            case 2: {
                Sticker currentSticker = activity.photoEditorView.getCurrentSticker();
                if (currentSticker != null) {
                    // Progress passes straight through as the alpha. With no sticker selected,
                    // nothing happens.
                    currentSticker.setAlpha(progress);
                    break;
                }
                break;
            }
            case 3: {
                EditImageActivity activity = this.activity;
                AdjustAdapter adjustAdapter = activity.adjustAdapter;
                // The bar edits whichever adjustment item the adapter has selected, so
                // selectedPosition must be a valid index into items.
                AdjustItem item = (AdjustItem) adjustAdapter.items.get(adjustAdapter.selectedPosition);
                ActivityPhotoShowBinding binding = activity.photoEditor;

                float f3 = (float) progress;
                // Progress is divided by the bar's own max, so progress 25 on a bar with max 100
                // gives 0.25.
                float max = f3 / ((float) seekBar.getMax());
                if (binding != null) {
                    // The item keeps the raw 0 to 1 fraction. Only the mapped value below goes to
                    // the GL view.
                    item.intensity = max;
                    float f4 = item.baseValue;
                    // The mapping is piecewise linear: 0 or below gives baseValue, 1 or above
                    // gives maxValue, up to 0.5 it runs from base to mid, and above 0.5 from mid
                    // to max. With base 0, mid 1 and max 3, a fraction of 0.25 gives
                    // 0+(1-0)*0.25*2 = 0.5. A fraction of 0.75 gives 3+0.25*(1-3)*2 = 2, and 0.5
                    // gives exactly mid.
                    if (!(max <= 0.0f)) {
                        float f5 = item.maxValue;
                        if (max >= 1.0f) {
                            f4 = f5;
                        } else {
                            float f6 = item.midValue;
                            f4 = max <= 0.5f ? f4 + (((f6 - f4) * max) * 2.0f) : f5 + (((1.0f - max) * (f6 - f5)) * 2.0f);
                        }
                    }
                    // The mapped value is applied to the filter slot named by the item's
                    // filterIndex.
                    int i = item.filterIndex;
                    ((ImageGLSurfaceView) binding.glView).setFilterIntensityForIndex(f4, i, true);
                } else {
                    // Without a binding nothing is applied. This line throws only if the selected
                    // item is null.
                    item.getClass();
                }
                break;
            }
            case 4: {
                // Progress is divided by 100, so a bar with max 100 covers intensities 0 to 1. The
                // default branch does the same.
                this.activity.photoEditorView.setFilterIntensity(((float) progress) / 100.0f);
                break;
            }
            default: {
                float f = ((float) progress) / 100.0f;
                this.activity.photoEditorView.setFilterIntensity(f);
                break;
            }
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        int i = this.mode;
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        switch (mode) {
            case 0:
                // Only mode 0, the eraser-size bar, acts when the user lets go.
                activity.photoEditor.enableEraser();
                break;
            default:
                break;
        }
    }
}
