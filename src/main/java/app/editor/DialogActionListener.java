/*
 * Click handler that records a first-use tutorial as seen and closes its dialog: it writes false
 * under one of four keys in the PHOTO_EDITOR_PRO_2019 preferences, chosen by action and by the
 * editor's isSplash flag, then calls dismiss on the stored dialog. EditorActionListener reads
 * these same keys with a default of true to decide whether to show a tutorial, so once this has
 * run that tutorial stays hidden.
 */
package app.editor;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import androidx.appcompat.app.l0_2;
import androidx.appcompat.app.l_2;

public final class DialogActionListener implements View.OnClickListener {

  public final l_2 dialog;

  /**
   * 0 selects the draw keys; every other value falls to default and selects the shape keys.
   */
  public final int action;

  public final SplashDialog editor;

  @Override
  public final void onClick (View v){
    Context context;
    SharedPreferences prefs ;
    int action = this.action;
    l0_2 dialog = this.dialog;
    SplashDialog splashDialog = this.editor;
    switch (action){
      default:
        // isSplash picks the splash or the blur variant of the key, so the two editor modes track
        // their tutorials separately.
        if (!splashDialog.isSplash) {
          context = splashDialog.getContext();
          try {
            prefs = context.getSharedPreferences("PHOTO_EDITOR_PRO_2019", 0);
            SharedPreferences.Editor prefsEditor = prefs.edit();
            prefsEditor.putBoolean("first_shape_blur", false);
            prefsEditor.apply();
          } catch (Exception exception) {
              exception.printStackTrace();
          }
        } else {
          context = splashDialog.getContext();
          if (context != null) {
            prefs = context.getSharedPreferences("PHOTO_EDITOR_PRO_2019", 0);
            SharedPreferences.Editor prefsEditor = prefs.edit();
            prefsEditor.putBoolean("first_shape_splash", false);
            prefsEditor.apply();
          }
        }

        // Runs even when the write was skipped for a null context or its exception was caught.
        dialog.dismiss();

        break;
      case 0:
        if (!splashDialog.isSplash) {
          context = splashDialog.getContext();
          prefs = context.getSharedPreferences("PHOTO_EDITOR_PRO_2019", 0);
          SharedPreferences.Editor prefsEditor = prefs.edit();
          prefsEditor.putBoolean("first_draw_blur", false);
          prefsEditor.apply();
        } else {
          context = splashDialog.getContext();
          prefs = context.getSharedPreferences("PHOTO_EDITOR_PRO_2019", 0);
          SharedPreferences.Editor prefsEditor = prefs.edit();
          prefsEditor.putBoolean("first_draw_splash", false);
          prefsEditor.apply();
        }

        dialog.dismiss();
        break;
    }
  }

  public DialogActionListener(SplashDialog editor2, l_2 alertDialog, int action) {
    this.action = action;
    this.editor = editor2;
    this.dialog = alertDialog;
  }
}
