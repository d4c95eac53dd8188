/*
 * Routes taps on the beauty editor's tool buttons, with mode choosing the job. Mode 0 switches
 * between the wrapBoobs, wrapFace and wrapHip tools or resets the deformation. Mode 1 starts
 * ImageProcessTask with an extra argument, and any other mode closes the editor. Choosing a tool
 * prepares the BeautyFragment state that DeformRunnable later reads: the degree seek bar range,
 * selectedIndex and the DeformSticker handles on the photo editor. Each tool shows a first-use
 * instruction dialog until InstructionDismissListener clears its flag.
 */
package app.beauty;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.k_2;
import androidx.appcompat.app.l_2;

import app.handlers.ImageProcessTask;
import app.compat.DrawableLoader;
import app.compat.ResourceLock;
import app.sticker.DeformSticker;

import photo.collage.maker.selfie.beautycamera.R;
import photo.collage.maker.selfie.beautycamera.sticker.StickerView;

public final class ToolClickListener implements View.OnClickListener {
    public final int mode;
    public final BeautyFragment editor;

    public ToolClickListener(BeautyFragment editor, int mode) {
        this.mode = mode;
        this.editor = editor;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                BeautyFragment editor = this.editor;
                int defaultFlag = BeautyFragment.DEFAULT_FLAG;
                editor.getClass();
                switch (view.getId()) {
                    case R.id.resetWaist:
                        // Reset goes through renderView.flush with FilterRunnable mode 1, which
                        // restores the deform filter and redraws.
                        editor.renderView.flush(true, new FilterRunnable(editor, 1));
                        break;
                    case R.id.wrapBoobs:
                        // The flag defaults to true, so the instruction appears until its Done
                        // button writes false under the same file and key.
                        if (editor.requireContext().getSharedPreferences("PHOTO_EDITOR_PRO_2019", 0).getBoolean("first_boob", true)) {
                            View instructionView = LayoutInflater.from(editor.requireContext()).inflate(R.layout.boobs_instruction, editor.container, false);
                            Context dialogContext = editor.requireContext();
                            k_2 builder2 = new k_2(dialogContext);
                            builder2.a.k = false;
                            builder2.setView(instructionView);
                            l_2 dialog = builder2.create();
                            instructionView.findViewById(R.id.btnDone).setOnClickListener(new InstructionDismissListener(editor, dialog, 0));
                            // A ColorDrawable of color 0 is fully transparent, so the dialog
                            // window has no background of its own.
                            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                            // show does not block, so the tool setup below runs while the dialog
                            // is still open.
                            dialog.show();
                        }
                        // A new ImageProcessTask is started on every tool switch.
                        new ImageProcessTask(editor).execute(new Void[0]);
                        // Visibility 0 is VISIBLE and 8 is GONE: the seek bar appears, while the
                        // reset-waist view and the magic layout are hidden.
                        editor.degreeSeekBar.setVisibility(0);
                        // This tool and the hip tool allow -30 to 30 degrees, while the face tool
                        // uses -15 to 15.
                        editor.degreeSeekBar.setDegreeRange(-30, 30);
                        editor.resetWaistView.setVisibility(8);
                        editor.photoEditor.setDrawCirclePoint(false);
                        // highlightItem gets 0 here, 3 for the face tool and 2 for the hip tool.
                        editor.highlightItem(0);
                        editor.magicLayout.setVisibility(8);
                        // A selectedIndex of 7 is positive, so DeformRunnable runs bloatDeform
                        // seven times per sticker. The face tool's 4 and the hip tool's 9 also
                        // bloat, four and nine times.
                        editor.selectedIndex = 7;
                        editor.degreeSeekBar.setCurrentDegrees(0);
                        // Clearing first leaves only this tool's stickers in the list that
                        // DeformRunnable walks and casts to DeformSticker.
                        editor.photoEditor.getStickers().clear();
                        StickerView stickerView = editor.photoEditor;
                        Context stickerContext = editor.requireContext();
                        Context drawableContext = editor.requireContext();
                        Object permission = ResourceLock.lock;
                        // This tool adds two circle handles, passing 0 and 1. The face and hip
                        // tools add one handle each, passing 4 and 2.
                        stickerView.addSticker(new DeformSticker(stickerContext, 0, DrawableLoader.load(drawableContext, R.drawable.circle)));
                        StickerView stickerView2 = editor.photoEditor;
                        stickerView2.addSticker(new DeformSticker(editor.requireContext(), 1, DrawableLoader.load(editor.requireContext(), R.drawable.circle)));
                        break;
                    case R.id.wrapFace:
                        // The face and hip branches repeat the steps above with their own flag,
                        // layout, seek bar range, highlight index, selectedIndex and handle.
                        if (editor.requireContext().getSharedPreferences("PHOTO_EDITOR_PRO_2019", 0).getBoolean("first_face", true)) {
                            View instructionView2 = LayoutInflater.from(editor.requireContext()).inflate(R.layout.chin_instruction, editor.container, false);
                            Context dialogContext2 = editor.requireContext();
                            k_2 builder3 = new k_2(dialogContext2);
                            builder3.a.k = false;
                            builder3.setView(instructionView2);
                            l_2 dialog2 = builder3.create();
                            instructionView2.findViewById(R.id.btnDone).setOnClickListener(new InstructionDismissListener(editor, dialog2, 1));
                            dialog2.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                            dialog2.show();
                        }
                        new ImageProcessTask(editor).execute(new Void[0]);
                        editor.degreeSeekBar.setVisibility(0);
                        editor.degreeSeekBar.setDegreeRange(-15, 15);
                        editor.resetWaistView.setVisibility(8);
                        editor.photoEditor.setDrawCirclePoint(false);
                        editor.highlightItem(3);
                        editor.selectedIndex = 4;
                        editor.magicLayout.setVisibility(8);
                        editor.degreeSeekBar.setCurrentDegrees(0);
                        editor.photoEditor.getStickers().clear();
                        StickerView stickerView3 = editor.photoEditor;
                        Context stickerContext2 = editor.requireContext();
                        Context drawableContext2 = editor.requireContext();
                        Object permission2 = ResourceLock.lock;
                        stickerView3.addSticker(new DeformSticker(stickerContext2, 4, DrawableLoader.load(drawableContext2, R.drawable.chin)));
                        break;
                    case R.id.wrapHip:
                        if (editor.requireContext().getSharedPreferences("PHOTO_EDITOR_PRO_2019", 0).getBoolean("first_hip", true)) {
                            View instructionView3 = LayoutInflater.from(editor.requireContext()).inflate(R.layout.hip_instruction, editor.container, false);
                            Context dialogContext3 = editor.requireContext();
                            k_2 builder4 = new k_2(dialogContext3);
                            builder4.a.k = false;
                            builder4.setView(instructionView3);
                            l_2 dialog3 = builder4.create();
                            instructionView3.findViewById(R.id.btnDone).setOnClickListener(new InstructionDismissListener(editor, dialog3, 2));
                            dialog3.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                            dialog3.show();
                        }
                        new ImageProcessTask(editor).execute(new Void[0]);
                        editor.degreeSeekBar.setVisibility(0);
                        editor.degreeSeekBar.setDegreeRange(-30, 30);
                        editor.resetWaistView.setVisibility(8);
                        editor.photoEditor.setDrawCirclePoint(false);
                        editor.highlightItem(2);
                        editor.degreeSeekBar.setCurrentDegrees(0);
                        editor.selectedIndex = 9;
                        editor.photoEditor.getStickers().clear();
                        StickerView stickerView4 = editor.photoEditor;
                        Context stickerContext3 = editor.requireContext();
                        Context drawableContext3 = editor.requireContext();
                        Object permission3 = ResourceLock.lock;
                        stickerView4.addSticker(new DeformSticker(stickerContext3, 2, DrawableLoader.load(drawableContext3, R.drawable.hip_1)));
                        break;
                }
                break;
            case 1:
                int defaultFlag3 = BeautyFragment.DEFAULT_FLAG;
                BeautyFragment editor3 = this.editor;
                editor3.getClass();
                // Mode 1 passes 1 as a second argument to ImageProcessTask, unlike the tool
                // switches above, which use the one-argument constructor.
                new ImageProcessTask(editor3, 1).execute(new Void[0]);
                break;
            default:
                int defaultFlag2 = BeautyFragment.DEFAULT_FLAG;
                // Any other mode closes the editor through dismissEditor, with both flags false.
                this.editor.dismissEditor(false, false);
                break;
        }
    }
}
