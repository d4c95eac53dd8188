/*
 * A plain mutable set of dialog parameters that k_2.create() reads. k starts true, so a dialog
 * stays cancellable unless it is set to false.
 */
package androidx.appcompat.app;

import android.content.DialogInterface;
import android.view.View;

/**
 * The parameters of an alert dialog under construction (k_2.a): f the title, g and h the
 * positive button's text and listener, i and j the negative button's, k whether it can be
 * cancelled, and the custom view.
 */
public final class g_2 {
    public CharSequence f;
    public CharSequence g;
    public DialogInterface.OnClickListener h;
    public CharSequence i;
    public DialogInterface.OnClickListener j;
    public boolean k = true;
    public View view;
}
