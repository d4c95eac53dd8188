/*
 * Handles taps in the editor's reshape panel, with mode choosing the role. Mode 0 switches on the
 * tapped view. The face, bust and hip tools each show a one-time instruction dialog, start an
 * ImageProcessTask, set up the two-direction seek bar and panels, set editor.maxIndex and replace
 * the stickers with the tool's own. resetWaist flushes a DeformRunnable instead. Mode 1 starts an
 * ImageProcessTask with an extra 0 argument, and any other mode calls refresh(false, false).
 */
package app.beauty;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.handlers.ImageProcessTask;

import photo.collage.maker.selfie.beautycamera.R;
import sticker.BodySticker;
import utils.BitmapLoader;

public final class ReshapeClickListener implements View.OnClickListener {
    /**
     * mode is fixed per instance; only 0 looks at the view id.
     */
    public final int mode;
    public final BeautyFragment editor;

    public ReshapeClickListener(final BeautyFragment editor, final int mode) {
        this.mode = mode;
        this.editor = editor;
    }

    @Override
    public void onClick(final View view) {
        switch (mode) {
            case 0:
                final BeautyFragment editor = this.editor;
                switch (view.getId()) {
                    case R.id.wrapFace:
                        // The flag defaults to true, so the dialog appears on every tap until its
                        // Done button writes first_face false.
                        if (editor.requireContext().getSharedPreferences("PHOTO_EDITOR_PRO_2019", Context.MODE_PRIVATE).getBoolean("first_face", true)) {
                            final View v = LayoutInflater.from(editor.requireContext()).inflate(R.layout.chin_instruction, editor.container, false);
                            final AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(editor.requireContext());
                            dialogBuilder.setCancelable(false);
                            dialogBuilder.setView(v);
                            final AlertDialog dialog = dialogBuilder.create();
                            // Mode 2 falls to InstructionDoneListener's default branch, which
                            // clears first_face.
                            v.findViewById(R.id.btnDone).setOnClickListener(new InstructionDoneListener(editor, dialog, 2));
                            // The window background is made transparent so that only the inflated
                            // layout draws the dialog's look.
                            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                            dialog.show();
                        }
                        // dialog.show() does not block, so processing and the panel setup below
                        // run while the instruction is still on screen.
                        new ImageProcessTask(editor).execute();
                        editor.twoDirectionSeekBar.setVisibility(View.VISIBLE);
                        // The face tool limits the seek bar to ±15, while bust and hip use ±30.
                        editor.twoDirectionSeekBar.setDegreeRange(-15, 15);
                        editor.resetWaistView.setVisibility(View.GONE);
                        editor.photoEditor.setDrawCirclePoint(false);
                        editor.updateSelection(3);
                        editor.magicLayout.setVisibility(View.GONE);
                        // maxIndex is the editor field that BloatWrinkleRunnable also reads as its
                        // signed repeat count; the tools set 4, 7 and 9.
                        editor.maxIndex = 4;
                        // The seek bar goes back to 0 each time a tool is picked, so a new tool
                        // starts from the neutral position.
                        editor.twoDirectionSeekBar.setCurrentDegrees(0);
                        // Clearing first leaves only this tool's sticker, since the deform
                        // runnables loop over every sticker on the editor.
                        editor.photoEditor.getStickers().clear();
                        editor.photoEditor.addSticker(new BodySticker(editor.requireContext(), 4, BitmapLoader.load(editor.requireContext(), R.drawable.chin)));
                        // Attach the chin sticker to the canvas
                        break;

                    case R.id.wrapBoobs:
                        if (editor.requireContext().getSharedPreferences("PHOTO_EDITOR_PRO_2019", Context.MODE_PRIVATE).getBoolean("first_boob", true)) {
                            final View v = LayoutInflater.from(editor.requireContext()).inflate(R.layout.boobs_instruction, editor.container, false);
                            final AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(editor.requireContext());
                            dialogBuilder.setCancelable(false);
                            dialogBuilder.setView(v);
                            final AlertDialog dialog = dialogBuilder.create();
                            // Mode 0 makes the Done button clear first_boob.
                            v.findViewById(R.id.btnDone).setOnClickListener(new InstructionDoneListener(editor, dialog, 0));
                            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                            dialog.show();
                        }
                        new ImageProcessTask(editor).execute();
                        editor.twoDirectionSeekBar.setVisibility(View.VISIBLE);
                        editor.twoDirectionSeekBar.setDegreeRange(-30, 30);
                        editor.resetWaistView.setVisibility(View.GONE);
                        editor.photoEditor.setDrawCirclePoint(false);
                        editor.updateSelection(0);
                        editor.magicLayout.setVisibility(View.GONE);
                        editor.maxIndex = 7;
                        editor.twoDirectionSeekBar.setCurrentDegrees(0);
                        editor.photoEditor.getStickers().clear();
                        // The bust tool adds two circle stickers, so the per-sticker deform loops
                        // run twice for it.
                        editor.photoEditor.addSticker(new BodySticker(editor.requireContext(), 0, BitmapLoader.load(editor.requireContext(), R.drawable.circle)));
                        editor.photoEditor.addSticker(new BodySticker(editor.requireContext(), 1, BitmapLoader.load(editor.requireContext(), R.drawable.circle)));
                        break;

                    case R.id.resetWaist:
                        // Unlike the tool branches, this leaves the stickers, seek bar and
                        // maxIndex as they are and only flushes the render view.
                        editor.renderView.flush(true, new DeformRunnable(editor, 1));
                        break;

                    case R.id.wrapHip:
                        if (editor.requireContext().getSharedPreferences("PHOTO_EDITOR_PRO_2019", Context.MODE_PRIVATE).getBoolean("first_hip", true)) {
                            final View v = LayoutInflater.from(editor.requireContext()).inflate(R.layout.hip_instruction, editor.container, false);
                            final AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(editor.requireContext());
                            dialogBuilder.setCancelable(false);
                            dialogBuilder.setView(v);
                            final AlertDialog dialog = dialogBuilder.create();
                            // Mode 1 makes the Done button clear first_hip.
                            v.findViewById(R.id.btnDone).setOnClickListener(new InstructionDoneListener(editor, dialog, 1));
                            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                            dialog.show();
                        }
                        new ImageProcessTask(editor).execute();
                        editor.twoDirectionSeekBar.setVisibility(View.VISIBLE);
                        editor.twoDirectionSeekBar.setDegreeRange(-30, 30);
                        editor.resetWaistView.setVisibility(View.GONE);
                        editor.photoEditor.setDrawCirclePoint(false);
                        editor.updateSelection(2);
                        editor.twoDirectionSeekBar.setCurrentDegrees(0);
                        editor.maxIndex = 9;
                        // As with the other tools, the old stickers go before the single hip
                        // sticker is added.
                        editor.photoEditor.getStickers().clear();
                        editor.photoEditor.addSticker(new BodySticker(editor.requireContext(), 2, BitmapLoader.load(editor.requireContext(), R.drawable.hip_1)));
                        break;

                    default:
                        break;
                }
                break;

            case 1:
                // This is the only path that passes a second argument to ImageProcessTask.
                new ImageProcessTask(this.editor, 0).execute();
                break;

            default:
                // Any mode other than 0 or 1 lands here.
                this.editor.refresh(false, false);
                break;
        }
    }
}
