/*
 * Recomputes the sheet's top padding on every state change and every slide step, so the content
 * follows the status bar while the sheet moves.
 */
package sheets;

import android.view.View;

import androidx.annotation.NonNull;

import viewsupport.WindowInsetsWrapper;

/**
 * Keeps a full-screen sheet's content below the status bar: while the sheet reaches up under it,
 * the sheet gets that much top padding.
 */
public final class InsetsSheetCallback extends SheetCallback {
    public final View sheetView;
    public final WindowInsetsWrapper insets;
    private final int basePaddingTop;

    public InsetsSheetCallback(View sheetView, WindowInsetsWrapper insets) {
        this.sheetView = sheetView;
        this.insets = insets;
        // Captured once, so that each update adds the overlap to the original padding instead of
        // stacking on earlier updates.
        this.basePaddingTop = sheetView.getPaddingTop();
    }

    /**
     * The overlap is how far the sheet's top sits above the top inset. For example, an inset of 72
     * and a top of 30 give 42 extra padding; a top at or below 72 gives 0, which restores the base
     * padding.
     */
    private void update(View sheet) {
        int overlap = Math.max(0, insets.getTopInset() - sheet.getTop());
        sheet.setPadding(sheet.getPaddingLeft(), basePaddingTop + overlap, sheet.getPaddingRight(), sheet.getPaddingBottom());
    }

    @Override
    public void onStateChanged(@NonNull View sheet, int newState) {
        update(sheet);
    }

    @Override
    public void onSlide(@NonNull View sheet, float slideOffset) {
        update(sheet);
    }
}
