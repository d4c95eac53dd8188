/*
 * One object fills several listener roles and only writes debug lines under the tag ErrorLogger.
 * The one exception is the dialog callback, which closes the dialog.
 */
package listeners;

import android.util.Log;

import download.CancelListener;
import download.PauseListener;
import download.StartListener;

/**
 * The listener that only logs: the template download's start, pause and cancel, the splash
 * billing client's purchase updates (the splash starts no purchase), and the "Cancel" button of the
 * delete dialog, which closes the dialog.
 */
public final class ErrorLogger implements StartListener, PauseListener, CancelListener, cd.c_2, com.android.billingclient.api.q_2 {

    private static final String TAG = "ErrorLogger";

    @Override
    public void onStartOrResume() {
        Log.d(TAG, "download started");
    }

    @Override
    public void onPause() {
        Log.d(TAG, "download paused");
    }

    @Override
    public void onCancel() {
        Log.d(TAG, "download cancelled");
    }

    @Override
    public void c(com.android.billingclient.api.i_2 billingResult, java.util.List purchases) {
        // The purchase list is not read; only the billing result's text is logged.
        Log.d(TAG, "purchases updated: " + billingResult);
    }

    @Override
    public void a(cd.d_2 dialog) {
        // The dialog's a field can be null. Dismiss is guarded, so a null makes the click do
        // nothing.
        if (dialog.a != null) {
            dialog.a.dismiss();
        }
    }
}
