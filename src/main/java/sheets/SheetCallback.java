package sheets;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/** A bottom sheet's state and slide callback. */
public abstract class SheetCallback extends BottomSheetBehavior.BottomSheetCallback {
}
