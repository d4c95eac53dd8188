/*
 * A dialog base with no title bar and a fully transparent window background.
 */
package mc;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;

/**
 * The editor's leave dialog, which also carries a native ad: no title, and a transparent window so
 * the content's own background shows.
 */
public final class AdDialog extends Dialog {
    public AdDialog(Context context) {
        super(context);
        // This must run before any content is set, which is why it is done in the constructor.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (getWindow() != null) {
            // ColorDrawable(0) is fully transparent, so it replaces the default window background.
            getWindow().setBackgroundDrawable(new ColorDrawable(0));
        }
    }
}
