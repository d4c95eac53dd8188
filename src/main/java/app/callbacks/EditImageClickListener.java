/*
 * Routes clicks on the edit screen's controls to EditImageActivity, with the action chosen by the
 * kind fixed at construction. Kinds 2, 4 and 5 switch the brush panel between eraser, magic-brush
 * and color-brush modes: they set which seek bar and brush list are visible, highlight one mode
 * button and configure brushController. Kind 0 locks the editor view and starts EditImageTask2,
 * and kinds 1 and 3 leave through back or handleCancel. Kind 6 swaps the edit panel for the tools
 * panel, and any other kind starts a TaskLauncher task.
 */
package app.callbacks;

import android.os.Handler;
import android.view.View;

import androidx.appcompat.widget.w_2;

import app.core.ObjectAdapter;
import app.style.TaskLauncher;
import brush.ColorBrushAdapter;
import brush.MagicBrushAdapter;
import drawing.DrawingController;
import i0.d_2;
import i0.h_2;

import photo.collage.maker.selfie.beautycamera.R;
import photo.collage.maker.selfie.beautycamera.activities.EditImageActivity;
import photo.collage.maker.selfie.beautycamera.photoeditor.BrushDrawingView;

public final class EditImageClickListener implements View.OnClickListener {
    /**
     * Values 0 to 6 have their own branch; any other value takes the default branch rather than
     * failing.
     */
    public final int kind;
    public final EditImageActivity activity;

    public EditImageClickListener(EditImageActivity editImageActivity, int kind) {
        this.kind = kind;
        this.activity = editImageActivity;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        EditImageActivity editImageActivity = this.activity;

        switch (kind) {
            case 0:
                // The EditImageRunnable of kind 5 runs 1500 ms later on a fixed timer, whether or
                // not EditImageTask2 has finished by then.
                editImageActivity.photoEditorView.setLocked(true);
                new EditImageTask2(editImageActivity).execute(new Void[0]);
                new Handler().postDelayed(new EditImageRunnable(editImageActivity, 5), 1500L);

                break;
            case 1:
                EditImageActivity instance = EditImageActivity.instance;
                editImageActivity.onBackPressed();

                break;
            case 2:
                editImageActivity.brushSizeSeekBar.setVisibility(View.GONE);
                editImageActivity.eraserSizeSeekBar.setVisibility(View.VISIBLE);
                // In eraser mode all three mode buttons lose their highlight and get white text.
                // The magic and color modes instead give the buttons that are not selected black
                // text.
                editImageActivity.brushButton.setBackgroundResource(0);
                editImageActivity.brushButton.setTextColor(h_2.b(editImageActivity, R.color.white));
                editImageActivity.magicBrushButton.setBackgroundResource(0);
                editImageActivity.magicBrushButton.setTextColor(h_2.b(editImageActivity, R.color.white));
                editImageActivity.colorBrushButton.setBackgroundResource(0);
                editImageActivity.colorBrushButton.setTextColor(h_2.b(editImageActivity, R.color.white));
                editImageActivity.eraseIcon.setImageResource(R.drawable.erase);
                editImageActivity.brushController.c();
                // The eraser size is reset to 20 each time eraser mode is entered, the same start
                // value the color mode gives the brush size bar.
                editImageActivity.eraserSizeSeekBar.setProgress(20);

                break;
            case 3:
                EditImageActivity activeInstance = EditImageActivity.instance;
                editImageActivity.handleCancel();

                break;
            case 4:
                editImageActivity.brushSizeSeekBar.setVisibility(View.VISIBLE);
                editImageActivity.colorBrushRecyclerView.setVisibility(View.GONE);
                editImageActivity.eraserSizeSeekBar.setVisibility(View.GONE);
                editImageActivity.magicBrushRecyclerView.setVisibility(View.VISIBLE);
                editImageActivity.eraseIcon.setImageResource(R.drawable.erase);
                editImageActivity.magicBrushButton.setBackground(d_2.b(editImageActivity, R.drawable.ic_press_button_01));
                editImageActivity.magicBrushButton.setTextColor(h_2.b(editImageActivity, R.color.white));
                editImageActivity.brushButton.setBackgroundResource(0);
                editImageActivity.brushButton.setTextColor(h_2.b(editImageActivity, R.color.black));
                editImageActivity.colorBrushButton.setBackgroundResource(0);
                editImageActivity.colorBrushButton.setTextColor(h_2.b(editImageActivity, R.color.black));

                w_2 brushDrawingController = editImageActivity.brushController;
                // Magic mode always takes the first magic brush, so getMagicBrushes must return at
                // least one entry; an empty list throws IndexOutOfBoundsException, which nothing
                // here catches. Draw mode 3 is set here, against 2 for the color mode.
                DrawingController magicBrush = (DrawingController) MagicBrushAdapter.getMagicBrushes(editImageActivity.getApplicationContext()).get(0);
                ((BrushDrawingView) brushDrawingController.e).setCurrentMagicBrush(magicBrush);
                ((BrushDrawingView) editImageActivity.brushController.e).setDrawMode(3);
                w_2 brushDrawingController2 = editImageActivity.brushController;
                brushDrawingController2.m(true);

                // The list's selection is reset to 0 to match the brush chosen above. The null
                // checks cover a list with no adapter yet; in that case only e0(0) runs.
                MagicBrushAdapter magicBrushAdapter = (MagicBrushAdapter) editImageActivity.magicBrushRecyclerView.getAdapter();
                if (magicBrushAdapter != null) {
                    magicBrushAdapter.selectedPosition = 0;
                }
                editImageActivity.magicBrushRecyclerView.e0(0);
                if (magicBrushAdapter != null) {
                    magicBrushAdapter.d();
                }

                break;
            case 5:
                editImageActivity.brushSizeSeekBar.setVisibility(View.VISIBLE);
                editImageActivity.colorBrushRecyclerView.setVisibility(View.VISIBLE);
                // Like magic mode, color mode resets its list selection to 0. Unlike it, no brush
                // object is set here, only draw mode 2 and a brush size of 20.
                ColorBrushAdapter colorAdapter = (ColorBrushAdapter) editImageActivity.colorBrushRecyclerView.getAdapter();
                if (colorAdapter != null) {
                    colorAdapter.selectedPosition = 0;
                }
                editImageActivity.colorBrushRecyclerView.e0(0);
                if (colorAdapter != null) {
                    colorAdapter.d();
                }
                editImageActivity.eraserSizeSeekBar.setVisibility(View.GONE);
                editImageActivity.magicBrushRecyclerView.setVisibility(View.GONE);

                editImageActivity.eraseIcon.setImageResource(R.drawable.erase);
                editImageActivity.magicBrushButton.setBackgroundResource(0);
                editImageActivity.magicBrushButton.setTextColor(h_2.b(editImageActivity, R.color.black));
                editImageActivity.brushButton.setBackgroundResource(0);
                editImageActivity.brushButton.setTextColor(h_2.b(editImageActivity, R.color.black));
                editImageActivity.colorBrushButton.setBackground(d_2.b(editImageActivity, R.drawable.ic_press_button_01));
                editImageActivity.colorBrushButton.setTextColor(h_2.b(editImageActivity, R.color.white));

                ((BrushDrawingView) editImageActivity.brushController.e).setDrawMode(2);
                w_2 brushDrawingController3 = editImageActivity.brushController;
                brushDrawingController3.m(true);
                editImageActivity.brushSizeSeekBar.setProgress(20);

                break;
            case 6:
                editImageActivity.editPanel.setVisibility(View.GONE);
                editImageActivity.slideUp(editImageActivity.toolsPanel);

                break;
            default:
                // The handled sticker is cleared before the task starts. The launcher returned by
                // startTask is kept in editImageActivity.launcher and is also given an
                // ObjectAdapter of kind 22 as its listener.
                editImageActivity.photoEditorView.setHandlingSticker(null);
                (editImageActivity.launcher = TaskLauncher.startTask(editImageActivity)).listener = new ObjectAdapter(editImageActivity, 22);

                break;
        }
    }
}
