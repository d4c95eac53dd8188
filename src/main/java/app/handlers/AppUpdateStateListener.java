/*
 * Reacts to install-state updates from the app-update manager held by ActivityMain. Status 11
 * shows the update snackbar, status 4 removes the activity's stored install listener from the
 * manager so no further updates reach it, and any other status does nothing.
 */
package app.handlers;

import com.google.android.play.core.install.zza;

import photo.collage.maker.selfie.beautycamera.activities.ActivityMain;
import intrinsics.KotlinIntrinsics;

public final class AppUpdateStateListener {
   public final ActivityMain main;

   public AppUpdateStateListener(ActivityMain main) {
      this.main = main;
   }

   /**
    * The install status is read from the state's field a and compared against the two codes
    * handled below.
    */
   public final void onInstallStateUpdate(zza state) {
      ActivityMain activity = this.main;
      boolean isActive = ActivityMain.isActive;
      int installStatus = state.a;
      if (installStatus == 11) {
         activity.showUpdateSnackbar();
      } else if (installStatus == 4) {
         com.google.android.play.core.appupdate.e_2 manager = activity.appUpdateManager;
         if (manager != null) {
            AppUpdateStateListener listener = activity.installStateListener;
            // The listener removed is the one stored on the activity, which need not be this
            // instance; checkNotNull fails if the activity never stored one.
            KotlinIntrinsics.checkNotNull(listener);
            // Inlined unregistration of the install state listener
            synchronized (manager) {
               com.google.android.play.core.appupdate.c_2 registry = manager.b;
               synchronized (registry) {
                  registry.a.c("unregisterListener");
                  registry.d.remove(listener);
                  registry.a();
               }
            }
         }
      }
   }
}
