/*
 * Click handler for a hint dialog's button that records the hint as seen and then closes the
 * dialog. Action 0 clears a draw-hint flag and any other action clears a shape-hint flag. The host
 * fragment's isSplash picks the splash or the blur variant of that flag. The flags live in the
 * PHOTO_EDITOR_PRO_2019 preferences, opened in private mode (0). SplashButtonListener shows a hint
 * only while its flag is still true, so writing false stops the hint from appearing again.
 */
package splash;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Handles dialog button click events in SplashFragment
 * 
 * Actions:
 * 0 = Dismiss draw hint and update preferences
 * other = Dismiss shape hint and update preferences
 */
public final class DialogButtonListener implements android.view.View.OnClickListener {
    public final int action;
    public final splash.SplashFragment host;
    public final androidx.appcompat.app.AlertDialog dialog;
    
    public DialogButtonListener(@org.jetbrains.annotations.NotNull()
    splash.SplashFragment host, @org.jetbrains.annotations.NotNull()
    androidx.appcompat.app.AlertDialog dialog, int action) {
        super();
        this.action = action;
        this.host = host;
        this.dialog = dialog;
    }
    
    @java.lang.Override()
    public void onClick(@org.jetbrains.annotations.Nullable()
    android.view.View v) {
        switch (action) {
            case 0: {
                SplashFragment fragment = host;
                if (fragment.isSplash) {
                    SharedPreferences.Editor editor = fragment.getContext()
                            .getSharedPreferences("PHOTO_EDITOR_PRO_2019", 0).edit();
                    editor.putBoolean("first_draw_splash", false);
                    // apply() writes asynchronously, so the dismissal below is not held up by disk
                    // I/O.
                    editor.apply();
                } else {
                    SharedPreferences.Editor editor = fragment.getContext()
                            .getSharedPreferences("PHOTO_EDITOR_PRO_2019", 0).edit();
                    editor.putBoolean("first_draw_blur", false);
                    editor.apply();
                }
                dialog.dismiss();
                return;
            }
            default: {
                SplashFragment fragment = host;
                if (fragment.isSplash) {
                    Context context = fragment.getContext();
                    // A detached fragment has no context; the flag is then left unchanged, but the
                    // dialog is still dismissed.
                    if (context != null) {
                        SharedPreferences.Editor editor = context.getSharedPreferences("PHOTO_EDITOR_PRO_2019", 0)
                                .edit();
                        editor.putBoolean("first_shape_splash", false);
                        editor.apply();
                    }
                } else {
                    Context context = fragment.getContext();
                    try {
                        SharedPreferences.Editor editor = context.getSharedPreferences("PHOTO_EDITOR_PRO_2019", 0)
                                .edit();
                        editor.putBoolean("first_shape_blur", false);
                        editor.apply();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                dialog.dismiss();
                return;
            }
        }
    }
}
