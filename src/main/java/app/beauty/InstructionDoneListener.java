/*
 * Handles the Done button of a first-use instruction dialog. It dismisses the dialog and writes
 * false to a flag in the app's preferences, and ReshapeClickListener reads that flag with default
 * true to decide whether to show the dialog again. mode picks the flag: 0 first_boob, 1 first_hip,
 * any other value first_face.
 */
package app.beauty;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class InstructionDoneListener implements View.OnClickListener {
    /**
     * mode is fixed at construction; ReshapeClickListener passes 0, 1 and 2 for the three dialogs.
     */
    public final int mode;
    public final BeautyFragment editor;
    public final AlertDialog dialog;

    public InstructionDoneListener(final BeautyFragment editor, final AlertDialog dialog, final int mode) {
        this.mode = mode;
        this.editor = editor;
        this.dialog = dialog;
    }

    @Override
    public void onClick(final View v) {
        final BeautyFragment editor;
        switch (mode) {
            case 0:
                editor = this.editor;
                // The dialog is not cancelable, so this dismiss is the only way shown here to
                // close it.
                dialog.dismiss();
                final SharedPreferences.Editor boob = editor.requireContext().getSharedPreferences("PHOTO_EDITOR_PRO_2019", Context.MODE_PRIVATE).edit();
                boob.putBoolean("first_boob", false);
                // apply() commits to the in-memory preferences at once and writes to disk in the
                // background, so the next tap already sees false.
                boob.apply();
                break;

            case 1:
                editor = this.editor;
                dialog.dismiss();
                final SharedPreferences.Editor hip = editor.requireContext().getSharedPreferences("PHOTO_EDITOR_PRO_2019", Context.MODE_PRIVATE).edit();
                hip.putBoolean("first_hip", false);
                hip.apply();
                break;

            default:
                editor = this.editor;
                dialog.dismiss();
                // In this branch a failure from requireContext or the preferences is caught after
                // the dialog is already gone. A NullPointerException is dropped silently and other
                // exceptions are printed, so the flag may stay true.
                try {
                    final SharedPreferences.Editor face = editor.requireContext()
                            .getSharedPreferences("PHOTO_EDITOR_PRO_2019", Context.MODE_PRIVATE)
                            .edit();
                    face.putBoolean("first_face", false);
                    face.apply();
                } catch (final NullPointerException ignore) {
                } catch (final Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }
}
