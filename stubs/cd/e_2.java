// Stands in for the dialog library's builder (Material Dialogs, not served): a is the activity,
// b the title, c the message, d whether back cancels it, e and f the positive and negative
// buttons. a() builds the dialog; each button hands the built dialog to its listener.
package cd;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

public final class e_2 {
    public Activity a;
    public String b;
    public String c;
    public boolean d = true;
    public k0.d_2 e;
    public k0.d_2 f;

    public d_2 a() {
        d_2 built = new d_2();
        AlertDialog.Builder builder = new AlertDialog.Builder(a).setTitle(b).setMessage(c).setCancelable(d);
        if (e != null) {
            builder.setPositiveButton(e.text, (dialog, which) -> e.listener.a(built));
        }
        if (f != null) {
            builder.setNegativeButton(f.text, (dialog, which) -> f.listener.a(built));
        }
        built.a = builder.create();
        return built;
    }
}
