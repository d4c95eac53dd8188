/*
 * Collects dialog parameters in a, then turns them into an l_2 in create(); the setters return
 * this for chaining. Only the title and view have setters, so button texts, listeners and
 * cancelability are set through a's fields directly.
 */
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

/**
 * AlertDialog.Builder under its short name: the parameters sit in the public field a, and
 * create() builds the dialog from them.
 */
public class k_2 {
    public final g_2 a = new g_2();
    private final Context context;

    public k_2(Context context) {
        this.context = context;
    }

    public k_2 setTitle(CharSequence title) {
        a.f = title;
        return this;
    }

    public k_2 setView(View view) {
        a.view = view;
        return this;
    }

    /**
     * Each call builds a new dialog from a's current values. A parameter that is still null is
     * skipped, so a button appears only when its text was set.
     */
    public l_2 create() {
        l_2 dialog = new l_2(context);
        if (a.f != null) {
            dialog.setTitle(a.f);
        }
        if (a.view != null) {
            dialog.setView(a.view);
        }
        if (a.g != null) {
            dialog.setButton(DialogInterface.BUTTON_POSITIVE, a.g, a.h);
        }
        if (a.i != null) {
            dialog.setButton(DialogInterface.BUTTON_NEGATIVE, a.i, a.j);
        }
        dialog.setCancelable(a.k);
        return dialog;
    }
}
