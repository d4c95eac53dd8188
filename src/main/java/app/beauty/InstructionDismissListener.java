/*
 * Handles the Done button of a tool's first-use instruction dialog. It dismisses the dialog and
 * stores false under that tool's flag, so ToolClickListener skips the dialog on later taps. Mode 0
 * clears first_boob, mode 1 clears first_face, and any other mode clears first_hip.
 */
package app.beauty;

import android.content.SharedPreferences;
import android.view.View;

import androidx.appcompat.app.l_2;

public final class InstructionDismissListener implements View.OnClickListener {
    public final int mode;
    public final l_2 dialog;
    public final BeautyFragment editor;

    public InstructionDismissListener(BeautyFragment editor, l_2 dialog, int mode) {
        this.mode = mode;
        this.editor = editor;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int defaultFlag;
        SharedPreferences.Editor edit;
        switch (mode) {
            case 0:
                defaultFlag = BeautyFragment.DEFAULT_FLAG;
                BeautyFragment editor = this.editor;
                editor.getClass();
                this.dialog.dismiss();
                edit = editor.requireContext().getSharedPreferences("PHOTO_EDITOR_PRO_2019", 0).edit();
                edit.putBoolean("first_boob", false);
                // apply writes the preference in the background, so the click returns without
                // waiting on disk.
                edit.apply();
                break;
            case 1:
                defaultFlag = BeautyFragment.DEFAULT_FLAG;
                BeautyFragment editor2 = this.editor;
                editor2.getClass();
                this.dialog.dismiss();
                // Only the face case guards the write. A NullPointerException is dropped silently
                // and other exceptions are printed, while the other two cases let failures
                // propagate.
                try {
                    edit = editor2.requireContext().getSharedPreferences("PHOTO_EDITOR_PRO_2019", 0).edit();
                    edit.putBoolean("first_face", false);
                    edit.apply();
                } catch (NullPointerException ignored) {
                    // ignored
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
                break;
            default:
                defaultFlag = BeautyFragment.DEFAULT_FLAG;
                BeautyFragment editor3 = this.editor;
                editor3.getClass();
                this.dialog.dismiss();
                edit = editor3.requireContext().getSharedPreferences("PHOTO_EDITOR_PRO_2019", 0).edit();
                edit.putBoolean("first_hip", false);
                edit.apply();
                break;
        }
    }
}
