/*
 * Handles install-state callbacks by reading the status code from the given state. Code 11 makes
 * the owning activity show its update-ready snackbar. Code 4 passes the activity's stored
 * installStateListener to the activity's appUpdateManager inside a lock on that manager. Every
 * other code is ignored.
 */
package app.callbacks;

import com.google.android.play.core.install.zza;

import photo.collage.maker.selfie.beautycamera.activities.MainActivity;

public final class MainActivityUpdateListener implements i9.a_2
{
    public final MainActivity mainActivity;

    public MainActivityUpdateListener(MainActivity activity)
    {
        this.mainActivity = activity;
    }

    public final void a(zza state)
    {
        MainActivity activity = mainActivity;

        int status = state.a;

        // 11: update downloaded
        if (status == 11)
        {
            activity.showUpdateReadySnackbar();
        }

        // 4: update installed, stop listening for install state changes
        else if (status == 4)
        {
            com.google.android.play.core.appupdate.e_2 mgr = activity.appUpdateManager;

            // A null manager leaves code 4 with nothing to do.
            if (mgr != null)
            {
                MainActivityUpdateListener listener = activity.installStateListener;

                synchronized (mgr)
                {
                    mgr.b.c(listener);
                }
            }
        }
    }
}
