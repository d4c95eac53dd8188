/*
 * Click handler for a dialog shown by ActivityMain. Mode 0 finishes the activity, any other mode
 * starts an app-update check, and in both cases the dialog is dismissed afterwards.
 */
package app.handlers;

import android.app.Dialog;
import android.view.View;

import photo.collage.maker.selfie.beautycamera.activities.ActivityMain;

public final class DialogClickListener2 implements View.OnClickListener {
   public final int mode;
   public  ActivityMain main;
   public  Dialog dialog;

   public DialogClickListener2(ActivityMain activity, Dialog dialog, int mode) {
      this.mode = mode;
      this.main = activity;
      this.dialog = dialog;
   }

   public final void onClick(View v) {
      Dialog shownDialog = this.dialog;
      ActivityMain activity = this.main;
      int clickMode = mode;
      // Dismissal runs after the activity call in both branches, so the dialog is still showing
      // while finish or the update check starts.
      if (clickMode != 0) {
         boolean isActive = ActivityMain.isActive;
         activity.checkForAppUpdate();
         shownDialog.dismiss();
      } else {
         boolean isActive = ActivityMain.isActive;
         activity.finish();
         shownDialog.dismiss();
      }
   }
}
