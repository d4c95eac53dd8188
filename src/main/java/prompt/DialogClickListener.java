/*
 * Dialog button listener that passes its ConsentCallback, the dialog and the clicked button index
 * to Query. Mode 0 sends them to Query.acceptClicked; any other mode sends them to
 * Query.declineClicked.
 */
package prompt;

import android.content.DialogInterface;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int mode;

    public final ConsentCallback callback;

    public DialogClickListener(ConsentCallback callback, int mode) {
        this.mode = mode;
        this.callback = callback;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.mode) {
            case 0:
                Query.acceptClicked(this.callback, dialog, which);
                return;
            default:
                Query.declineClicked(this.callback, dialog, which);
                return;
        }
    }
}
