/*
 * The constructor leaves the public fields null; the code that sets up the dialog must assign the
 * sheet view, the behavior and the insets callback.
 */
package sheets;

import android.content.Context;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/** A bottom-sheet dialog with its sheet view, behavior, and the insets callback it keeps fitted. */
public class SheetDialog extends BottomSheetDialog {
    public View sheetView;
    public BottomSheetBehavior behavior;
    public SheetCallback insetsCallback;

    public SheetDialog(Context context) {
        super(context);
    }
}
