/*
 * The callback is held weakly, so it can be collected once nothing else refers to it;
 * callback.get() then returns null.
 */
package snackbarui;

import java.lang.ref.WeakReference;

/**
 * The snackbar manager's entry for one snackbar: its callback (held weakly) and how long it stays
 * (-2: until dismissed).
 */
public final class SnackbarRecord {
    public final WeakReference<SnackbarCallback> callback;
    public int duration;

    public SnackbarRecord(int duration, SnackbarCallback callback) {
        this.callback = new WeakReference<>(callback);
        this.duration = duration;
    }
}
