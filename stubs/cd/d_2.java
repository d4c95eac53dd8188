// Stands in for the dialog library's built dialog (Material Dialogs, not served): a is the window
// shown.
package cd;

import android.app.Dialog;

public class d_2 {
    public Dialog a;
}
