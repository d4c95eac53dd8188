/*
 * Routes taps on the photo editor's controls to one listener type, and the kind fixed at
 * construction picks the action. Kinds 0, 1 and 6 switch the brush panel between magic brush,
 * colour brush and eraser. Each of these toggles which size bar and list is shown, restyles the
 * three mode buttons and sets the editor's drawing state. Kind 2 opens the sticker list, kind 3
 * starts text editing, kind 4 locks the editor and starts follow-up tasks, kind 5 goes back, and
 * any other kind resets the brush panel. All state touched lives on the held activity.
 */
package app.handlers;

import android.os.Handler;
import android.view.View;

import wn.ColorAdapter;
import wn.MagicBrushAdapter;
import pn.TextEditDialog;
import brush.MagicBrush;
import fa.ActivityPhotoShowBinding;
import photo.collage.maker.selfie.beautycamera.R;
import photo.collage.maker.selfie.beautycamera.activities.EditImageActivity;
import photo.collage.maker.selfie.beautycamera.photoeditor.BrushDrawingView;

public final class EditImageClickListener implements View.OnClickListener {
    /**
     * Set by whoever creates the listener; any value not in 0 to 6 falls through to the reset
     * branch.
     */
    public final int kind;
    public final EditImageActivity activity;

    public EditImageClickListener(EditImageActivity editImageActivity, int i) {
        this.kind = i;
        this.activity = editImageActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        EditImageActivity editImageActivity = this.activity;
        switch (this.kind) {
            case 0:
                // Magic brush mode shows its size bar and the magic list and hides the colour list
                // and the eraser size bar. Only the magic button gets the pressed background with
                // white text.
                editImageActivity.brushSize.setVisibility(0);
                editImageActivity.rvColorBush.setVisibility(View.GONE);
                editImageActivity.eraseSize.setVisibility(View.GONE);
                editImageActivity.rvMagicBush.setVisibility(View.VISIBLE);
                editImageActivity.erase.setImageResource(R.drawable.erase);
                editImageActivity.brushMagic.setBackground(o2.a_2.b(editImageActivity, R.drawable.ic_press_button_01));
                editImageActivity.brushMagic.setTextColor(o2.b_2.a(editImageActivity, R.color.white));
                editImageActivity.draw.setBackgroundResource(0);
                editImageActivity.draw.setTextColor(o2.b_2.a(editImageActivity, R.color.black));
                editImageActivity.brushBlur.setBackgroundResource(0);
                editImageActivity.brushBlur.setTextColor(o2.b_2.a(editImageActivity, R.color.black));
                ActivityPhotoShowBinding edit = editImageActivity.photoEditor;
                // The first brush in the adapter's list is made current, so the list selection
                // reset below to position 0 matches the brush that will draw.
                MagicBrush brush = (MagicBrush) MagicBrushAdapter.getMagicBrushes(editImageActivity.getApplicationContext()).get(0);
                ((BrushDrawingView) edit.brushDrawingView).setCurrentMagicBrush(brush);
                BrushDrawingView mainBrush = (BrushDrawingView) editImageActivity.photoEditor.brushDrawingView;
                // Draw mode 3 is the value this branch pairs with the magic brush; the colour
                // branch uses 2.
                mainBrush.setDrawMode(3);
                editImageActivity.photoEditor.setBrushDrawingMode(true);
                MagicBrushAdapter magicBrushAdapter = (MagicBrushAdapter) editImageActivity.rvMagicBush.getAdapter();
                // The adapter may not be attached yet, so selection and refresh are skipped when
                // it is null, while the scroll to the top still happens.
                if (magicBrushAdapter != null) {
                    magicBrushAdapter.selectedPosition = 0;
                }
                editImageActivity.rvMagicBush.scrollToPosition(0);
                if (magicBrushAdapter != null) {
                    magicBrushAdapter.notifyDataSetChanged();
                    return;
                }
                return;
            case 1:
                // Colour brush mode resets the colour list to its first entry and shows it, and
                // hides the magic list and the eraser bar. brushBlur gets the pressed style.
                editImageActivity.brushSize.setVisibility(0);
                editImageActivity.rvColorBush.setVisibility(0);
                ColorAdapter colorAdapter = (ColorAdapter) editImageActivity.rvColorBush.getAdapter();
                if (colorAdapter != null) {
                    colorAdapter.selectedPosition = 0;
                }
                editImageActivity.rvColorBush.scrollToPosition(0);
                if (colorAdapter != null) {
                    colorAdapter.notifyDataSetChanged();
                }
                editImageActivity.eraseSize.setVisibility(View.GONE);
                editImageActivity.rvMagicBush.setVisibility(View.GONE);
                editImageActivity.erase.setImageResource(R.drawable.erase);
                editImageActivity.brushMagic.setBackgroundResource(0);
                editImageActivity.brushMagic.setTextColor(o2.b_2.a(editImageActivity, R.color.black));
                editImageActivity.draw.setBackgroundResource(0);
                editImageActivity.draw.setTextColor(o2.b_2.a(editImageActivity, R.color.black));
                editImageActivity.brushBlur.setBackground(o2.a_2.b(editImageActivity, R.drawable.ic_press_button_01));
                editImageActivity.brushBlur.setTextColor(o2.b_2.a(editImageActivity, R.color.white));
                ((BrushDrawingView) editImageActivity.photoEditor.brushDrawingView).setDrawMode(2);
                editImageActivity.photoEditor.setBrushDrawingMode(true);
                // The size is forced back to 20 each time this mode is picked, so a size chosen
                // earlier is not kept.
                editImageActivity.brushSize.setProgress(20);
                return;
            case 2:
                // Hides the add-sticker button while the sticker list slides up.
                editImageActivity.addNewSticker.setVisibility(View.GONE);
                editImageActivity.slideUp(editImageActivity.wrapStickerList);
                return;
            case 3:
                // Clears the sticker being handled before the text dialog is fetched and given a
                // ScrollerHolder of kind 1 as its load callback.
                editImageActivity.photoEditorView.setHandlingSticker(null);
                TextEditDialog.get(editImageActivity).loadCallback = new ScrollerHolder((Object) editImageActivity, 1);
                return;
            case 4:
                // Locks the editor view and runs EditImageTask2 of kind 4. 1500 ms later,
                // EditImageTask of kind 1 runs, which starts a further EditImageTask2 of kind 2.
                editImageActivity.photoEditorView.setLocked(true);
                EditImageTask2 showBitmapTask = new EditImageTask2(editImageActivity, 4);
                Void[] voidArr = new Void[0];
                showBitmapTask.execute(voidArr);
                // The no-argument Handler binds to the calling thread's looper, which for a click
                // is the main thread.
                new Handler().postDelayed(new EditImageTask(editImageActivity, 1), 1500L);
                return;
            case 5: {
                EditImageActivity instance = EditImageActivity.instance;
                editImageActivity.onBackPressed();
                return;
            }
            case 6:
                // Eraser mode hides the brush size bar and shows the eraser bar. All three mode
                // buttons lose their pressed background and get white text, and the eraser size is
                // reset to 20.
                editImageActivity.brushSize.setVisibility(View.GONE);
                editImageActivity.eraseSize.setVisibility(View.VISIBLE);
                editImageActivity.draw.setBackgroundResource(0);
                editImageActivity.draw.setTextColor(o2.b_2.a(editImageActivity, R.color.white));
                editImageActivity.brushMagic.setBackgroundResource(0);
                editImageActivity.brushMagic.setTextColor(o2.b_2.a(editImageActivity, R.color.white));
                editImageActivity.brushBlur.setBackgroundResource(0);
                editImageActivity.brushBlur.setTextColor(o2.b_2.a(editImageActivity, R.color.white));
                editImageActivity.erase.setImageResource(R.drawable.erase);
                editImageActivity.photoEditor.brushEraser();
                editImageActivity.eraseSize.setProgress(20);
                return;
            default: {
                EditImageActivity instance = EditImageActivity.instance;
                // Kinds 7 and above, and any negative kind, end here.
                editImageActivity.resetBrushPanel();
                return;
            }
        }
    }
}
