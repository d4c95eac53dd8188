/*
 * Click listener whose owner and extra types are fixed by the constructor used and read back by
 * kind. Kind 1 runs the menu listener, then dismisses the snackbar. Kind 3 swaps the no-internet
 * image for the progress bar, then asks ActivityMain to refresh. Any other kind closes the dialog,
 * then finishes the editor.
 */
package com.google.android.exoplayer2.ui;

import android.view.View;

import app.handlers.MainMenuClickListener;
import databinding.ActivityMainBinding;
import mc.AdDialog;
import photo.collage.maker.selfie.beautycamera.activities.ActivityMain;
import photo.collage.maker.selfie.beautycamera.activities.EditImageActivity;
import snackbarui.Snackbar;

/**
 * Click listeners by kind: 1, a snackbar's action runs the given listener and closes the
 * snackbar; 3, the home screen's no-internet image tries the trending list again; 5, the editor's
 * leave dialog closes and leaves the editor.
 */
public final class g0_2 implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object extra;

    /**
     * kind must match the constructor used: this form with kind 3 makes onClick throw
     * ClassCastException.
     */
    public g0_2(int kind, Snackbar snackbar, MainMenuClickListener listener) {
        this.kind = kind;
        this.owner = snackbar;
        this.extra = listener;
    }

    public g0_2(int kind, ActivityMain activity, ActivityMainBinding binding) {
        this.kind = kind;
        this.owner = activity;
        this.extra = binding;
    }

    public g0_2(int kind, EditImageActivity activity, AdDialog dialog) {
        this.kind = kind;
        this.owner = activity;
        this.extra = dialog;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            // dismiss(1) runs only after the listener returns, so the snackbar stays if the
            // listener throws.
            case 1:
                ((MainMenuClickListener) extra).onClick(view);
                ((Snackbar) owner).managerCallback.dismiss(1);
                return;
            case 3:
                ((ActivityMainBinding) extra).imgNoInternet.setVisibility(View.GONE);
                ((ActivityMainBinding) extra).progress.setVisibility(View.VISIBLE);
                ((ActivityMain) owner).updateNoInternetView();
                return;
            // The dialog is dismissed before finish, so it is not left on a finishing activity.
            default:
                ((AdDialog) extra).dismiss();
                ((EditImageActivity) owner).finish();
        }
    }
}
