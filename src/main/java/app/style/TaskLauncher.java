/*
 * Creates a new dialog fragment and hands it to the activity's support fragment manager under a
 * fixed tag, then returns it so listeners can be attached.
 */
package app.style;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Opens the text editor over a screen.
 */
public final class TaskLauncher extends StyleFragment {

    /** Shows a new text editor on the activity and returns it, so the caller can set listener. */
    public static TaskLauncher startTask(AppCompatActivity activity) {
        TaskLauncher launcher = new TaskLauncher();
        // show() only commits a transaction, so the dialog appears later and the returned launcher
        // is not yet on screen.
        launcher.show(activity.getSupportFragmentManager(), "TextEditorDialogFragment");
        return launcher;
    }
}
