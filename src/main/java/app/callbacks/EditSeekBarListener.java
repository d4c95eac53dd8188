/*
 * Routes seek-bar changes on EditImageActivity to a brush, sticker, adjustment or filter setting,
 * chosen by kind. Each seek bar gets its own instance, holding the activity and a kind.
 * onProgressChanged applies every new progress value at once. onStopTrackingTouch additionally
 * calls photoEditor.c() for kind 0 when the user releases the bar.
 */
package app.callbacks;

import android.widget.SeekBar;

import adapters.AdjustAdapter;
import adjust.AdjustItem;
import org.wysaid.view.ImageGLSurfaceView;

import photo.collage.maker.selfie.beautycamera.activities.EditImageActivity;
import photo.collage.maker.selfie.beautycamera.photoeditor.BrushDrawingView;
import sticker.Sticker;

public final class EditSeekBarListener implements SeekBar.OnSeekBarChangeListener {

    public final int kind;
    public final EditImageActivity editActivity;

    public EditSeekBarListener(EditImageActivity editActivity, int kind) {
        this.kind = kind;
        this.editActivity = editActivity;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        int i = kind;
        EditImageActivity editActivity = this.editActivity;
        switch (i) {
            case 0:
                {
                    androidx.appcompat.widget.w_2 editor = editActivity.photoEditor;
                    float size = progress;
                    // Kind 0 uses progress directly as the eraser size; if the editor's e field is
                    // null, the change is dropped.
                    BrushDrawingView brushDrawingView = (BrushDrawingView) editor.e;
                    if (brushDrawingView != null) {
                        brushDrawingView.setBrushEraserSize(size);
                        return;
                    }
                    return;
                }
            case 1:
                {
                    androidx.appcompat.widget.w_2 editor = editActivity.photoEditor;
                    // The brush size is offset by 10, so progress 0 gives size 10 and progress 40
                    // gives 50, and the brush never reaches zero.
                    float brushSize = progress + 10;
                    BrushDrawingView brushDrawingView = (BrushDrawingView) editor.e;
                    if (brushDrawingView != null) {
                        brushDrawingView.setBrushSize(brushSize);
                        return;
                    }
                    return;
                }
            case 2:
                // With no sticker selected the change is ignored; otherwise progress is used
                // unscaled as the alpha.
                Sticker currentSticker = editActivity.stickerView.getCurrentSticker();
                if (currentSticker != null) {
                    currentSticker.setAlpha(progress);
                    return;
                }
                return;
            case 3:
                {
                    AdjustAdapter adjustAdapter = editActivity.adjustAdapter;
                    // The adjusted item is the one at adjustAdapter's selectedIndex, so that index
                    // must point inside items.
                    AdjustItem item = (AdjustItem) adjustAdapter.items.get(adjustAdapter.selectedIndex);
                    androidx.appcompat.widget.w_2 editor = editActivity.photoEditor;
                    // Progress is normalised by the bar's maximum; for example, 30 of 100 gives
                    // 0.3.
                    float intensity = (float) progress / seekBar.getMax();
                    if (editor != null) {
                        item.intensity = intensity;
                        // Maps 0..0.5..1 onto min..origin..max.
                        float value = item.minValue;
                        if (!(intensity <= 0.0f)) {
                            float maxValue = item.maxValue;
                            if (intensity >= 1.0f) {
                                value = maxValue;
                            } else {
                                float originValue = item.originValue;
                                if (intensity <= 0.5f) {
                                    // Example with min -1, origin 0 and max 1: intensity 0.25
                                    // gives -1 + (0 + 1)·0.25·2 = -0.5, and 0.75 gives (1 -
                                    // 0.75)·(0 - 1)·2 + 1 = 0.5. Both halves meet the origin at
                                    // 0.5.
                                    value += (originValue - value) * intensity * 2.0f;
                                } else {
                                    value = (1.0f - intensity) * (originValue - maxValue) * 2.0f + maxValue;
                                }
                            }
                        }
                        ((ImageGLSurfaceView) editor.f_3).setFilterIntensityForIndex(value, item.index, true);
                    }
                    return;
                }
            case 4:
                // Kinds 4 and above scale 0..100 progress to 0.0..1.0 for the sticker view's
                // filter intensity, so 75 gives 0.75.
                editActivity.stickerView.setFilterIntensity(progress / 100.0f);
                return;
            default:
                editActivity.stickerView.setFilterIntensity(progress / 100.0f);
                return;
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        switch (kind) {
            case 0:
                editActivity.photoEditor.c();
                return;
            default:
                return;
        }
    }
}
