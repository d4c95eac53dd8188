package androidx.appcompat.app;

import android.content.DialogInterface;

/**
 * The button parameters of an alert dialog under construction, in the older layout: f and g the
 * positive button's text and listener, h and i the negative button's.
 */
public final class c_2 {
    public CharSequence f;
    public DialogInterface.OnClickListener g;
    public CharSequence h;
    public DialogInterface.OnClickListener i;
}
