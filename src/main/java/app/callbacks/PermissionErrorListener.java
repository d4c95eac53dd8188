/*
 * Acts as the callback for three sources, picked by a kind code: Dexter permission-request errors,
 * task failures and task successes. A Dexter error under any code shows a short "Error occurred!"
 * toast, and a failure toasts the exception's localized message. A success with code 3 starts ads
 * once consent allows them. Code 0 and every other code act on an update info result and differ
 * only in the update type they pass on.
 */
package app.callbacks;

import android.widget.Toast;

import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionRequestErrorListener;

import photo.collage.maker.selfie.beautycamera.activities.MainActivity;
import tasks.FailureListener;
import tasks.SuccessListener;

public final class PermissionErrorListener implements SuccessListener, FailureListener, PermissionRequestErrorListener {

    public final int action;
    public final MainActivity activity;

    /**
     * Codes 4 to 7 come from MainClickListener's permission requests. onSuccess gives codes 3 and
     * 0 their own branches, and any other code takes the default branch.
     */
    public PermissionErrorListener(final MainActivity mainActivity, final int kind) {
        this.action = kind;
        this.activity = mainActivity;
    }

    @Override
    public final void onError(DexterError dexterError) {
        switch (this.action) {
            case 7: {
                boolean updateChecked = MainActivity.updateCheckDone;
                MainActivity mainActivity = this.activity;
                // Toast duration 0 is Toast.LENGTH_SHORT.
                Toast.makeText(mainActivity, "Error occurred! ", 0).show();
                return;
            }
            case 6: {
                boolean updateChecked = MainActivity.updateCheckDone;
                MainActivity mainActivity = this.activity;
                Toast.makeText(mainActivity, "Error occurred! ", 0).show();
                return;
            }
            case 5: {
                boolean updateChecked = MainActivity.updateCheckDone;
                MainActivity mainActivity = this.activity;
                Toast.makeText(mainActivity, "Error occurred! ", 0).show();
                return;
            }
            case 4: {
                MainActivity mainActivity = this.activity;
                boolean updateChecked = MainActivity.updateCheckDone;
                // This is the only branch that builds its toast from the application context
                // rather than the activity.
                Toast.makeText(mainActivity.getApplicationContext(), "Error occurred! ", 0).show();
                return;
            }
            default: {
                boolean updateChecked = MainActivity.updateCheckDone;
                MainActivity mainActivity = this.activity;
                Toast.makeText(mainActivity, "Error occurred! ", 0).show();
                return;
            }
        }
    }

    @Override
    public final void onFailure(Exception exception) {
        boolean updateChecked = MainActivity.updateCheckDone;
        MainActivity mainActivity = this.activity;
        // getLocalizedMessage can return null for an exception created without a message.
        Toast.makeText(mainActivity, exception.getLocalizedMessage(), 0).show();
    }

    @Override
    public final void onSuccess(Object obj) {
        switch (this.action) {
            case 3: {
                // The consent info is up to date: ads start here if onCreate did not start them
                // and consent now allows them.
                MainActivity mainActivity = this.activity;
                // getAndSet(true) lets initialization run at most once for every path sharing
                // adsInitStarted. Without consent, the && stops before the flag is touched, so a
                // later path can still start ads.
                if (mainActivity.consentManager.isConsentObtained() && !mainActivity.adsInitStarted.getAndSet(true)) {
                    mobileads.AdManager.getInstance().initialize(mainActivity, null);
                }
                return;
            }
            case 0: {
                com.google.android.play.core.appupdate.a_2 updateInfo = (com.google.android.play.core.appupdate.a_2) obj;
                boolean updateChecked = MainActivity.updateCheckDone;
                MainActivity mainActivity = this.activity;
                // The flow starts only when field a is 2 and the call with m_2.a(0) returns
                // non-null. Otherwise a b value of 11 shows the ready snackbar, and any other
                // value does nothing.
                if (updateInfo.a != 2 || updateInfo.a(com.google.android.play.core.appupdate.m_2.a(0)) == null) {
                    if (updateInfo.b == 11) {
                        mainActivity.showUpdateReadySnackbar();
                        return;
                    }
                    return;
                }
                mainActivity.startUpdateFlow(updateInfo, 0);
                return;
            }
            default: {
                com.google.android.play.core.appupdate.a_2 updateInfo = (com.google.android.play.core.appupdate.a_2) obj;
                boolean updateChecked = MainActivity.updateCheckDone;
                MainActivity mainActivity = this.activity;
                // The decision is the same as for code 0, but both the check and startUpdateFlow
                // use type 1.
                if (updateInfo.a != 2 || updateInfo.a(com.google.android.play.core.appupdate.m_2.a(1)) == null) {
                    if (updateInfo.b == 11) {
                        mainActivity.showUpdateReadySnackbar();
                        return;
                    }
                    return;
                }
                mainActivity.startUpdateFlow(updateInfo, 1);
                return;
            }
        }
    }
}
