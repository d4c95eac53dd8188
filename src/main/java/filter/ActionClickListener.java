/*
 * Handles clicks on the filter dialog's buttons, using a fixed action code given at construction.
 * Action 0 sends the bitmap shown in the dialog's preview to the puzzle screen and then closes the
 * dialog. Any other code just closes the dialog.
 */
package filter;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import photo.collage.maker.selfie.beautycamera.activities.PuzzleViewActivity;

public final class ActionClickListener implements View.OnClickListener {
  /**
   * The dialog sets 0 for the save button and 1 for the close button; any value other than 0 acts
   * as close.
   */
  public final int action;

  public final FilterDialogFragment owner;

  public ActionClickListener(FilterDialogFragment owner, int action) {
     this.action = action;
     this.owner = owner;
  }

  @Override
  public final void onClick(View xview){
    switch (action) {
      case 0: {
        // Save: hand the previewed bitmap back to the puzzle screen.
        FilterListener activity = this.owner.activity;
        // The preview's drawable must be a BitmapDrawable and the owner's activity a
        // PuzzleViewActivity, or these casts throw ClassCastException.
        Bitmap bitmap = ((BitmapDrawable)this.owner.previewImage.getDrawable()).getBitmap();
        ((PuzzleViewActivity) activity).puzzleView.replace(bitmap);
        // Dismiss comes only after replace, so the bitmap is read while the preview view still
        // exists.
        this.owner.dismiss();
        return;
      }
      default: {
        int ignored = FilterDialogFragment.DEFAULT_ACTION;
        this.owner.dismiss();
        return;
      }
    }
  }

}
