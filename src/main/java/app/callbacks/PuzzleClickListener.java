/*
 * Handles clicks in the collage editor, with action choosing the behaviour. Action 0 goes back, 1
 * closes the piece tools, 2 opens the sticker editor, and 3 closes the sticker panel and starts
 * saving the collage. Any other value dispatches on the clicked view's id. Many branches close a
 * panel by sliding it down, sliding the tool list up, restoring the save control and re-enabling
 * touch on the puzzle view. editState records the current panel: these handlers set it to 1, while
 * PuzzleFragmentCallback.onPieceSelected sets it to 24.
 */
package app.callbacks;

import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.puzzle.BackgroundAdapter;
import app.core.ObjectAdapter;
import photo.collage.maker.selfie.beautycamera.R;
import photo.collage.maker.selfie.beautycamera.activities.PuzzleViewActivity;
import puzzlelayout.PuzzlePiece;
import app.style.TaskLauncher;
import constants.AppConstants;

import java.util.ArrayList;

public final class PuzzleClickListener implements View.OnClickListener {

    /**
     * Fixed at construction. It selects the branch in onClick, so one class serves several
     * buttons.
     */
    public final int action;
    public final PuzzleViewActivity activity;

    public PuzzleClickListener(PuzzleViewActivity puzzleViewActivity, int n) {
        action = n;
        activity = puzzleViewActivity;
    }

    @Override
    public void onClick(View btnClicked) {

        PuzzleViewActivity activity = this.activity;
        // Every case ends in break or return, so none falls through, and the order of the cases in
        // the source has no effect.
        switch (action) {

            case 0:
                activity.onBackPressed();
                break;


            case 2:
                activity.puzzleView.setHandlingSticker(null);
                // stickerEditor is replaced on each click, so a listener set on an earlier
                // instance is not carried over to the new one.
                activity.stickerEditor = TaskLauncher.startTask(activity);
                activity.stickerEditor.listener = new ObjectAdapter(activity, 24);
                break;


            // Reverses PuzzleFragmentCallback.onPieceSelected. That method sets the piece list's
            // bottom margin to 10 dp and editState to 24; this branch puts the margin back to 0
            // and editState to 1. For example, at density 3.0 the margin goes from 30 px to 0.
            // onPieceUnSelected also reaches this branch, and the clicked view is not used here.
            case 1:
                activity.slideDown(activity.pieceControlList);
                activity.slideUp(activity.toolsList);
                activity.showSaveControl();

                ConstraintLayout.LayoutParams lp1 = (ConstraintLayout.LayoutParams) activity.pieceControlList.getLayoutParams();
                lp1.bottomMargin = 0;
                activity.pieceControlList.setLayoutParams(lp1);

                activity.editState = 1;
                // Both handling references are cleared before invalidate(), so the redraw runs
                // with no piece being handled.
                activity.puzzleView.setHandlingPiece(null);
                activity.puzzleView.setPreviousHandlingPiece(null);
                activity.puzzleView.invalidate();
                activity.editState = 1;
                activity.doneFrame.setVisibility(View.GONE);
                break;


            case 3:
                activity.puzzleView.setHandlingSticker(null);
                activity.slideDown(activity.stickerLayout);
                activity.slideUp(activity.toolsList);
                activity.showSaveControl();
                activity.puzzleView.setLocked(true);
                activity.puzzleView.setTouchEnable(true);
                activity.editState = 1;
                activity.stickerGridContainer.setVisibility(View.GONE);

                // The handling sticker was cleared above, before these captures run.
                // SaveCollageTask receives the view capture first and the sticker bitmap second.
                Bitmap bitmap = AppConstants.captureView(activity.puzzleView);
                Bitmap stickerBitmap = activity.puzzleView.createStickerBitmap();
                final SaveCollageTask saveBitmapTask = new SaveCollageTask(activity);
                saveBitmapTask.execute(bitmap, stickerBitmap);
                break;

            default:
                // Branches that end in break reach the editState = 1 after this switch. Branches
                // that return skip it, and imgSaveFilter and imgSaveSticker set it themselves.
                switch (btnClicked.getId()) {
                    case R.id.imgCloseBackground:
                    case R.id.imgCloseFilter:
                    case R.id.imgCloseText:
                    case R.id.imgCloseSticker:
                    case R.id.imgCloseLayout:
                        // Each close button restores the save control before onBackPressed runs.
                        activity.showSaveControl();
                        activity.onBackPressed();
                        return;

                    case R.id.imgSaveBackground:
                        activity.slideDown(activity.changeBackgroundLayout);
                        activity.slideUp(activity.toolsList);
                        activity.showSaveControl();
                        activity.resetLayoutConstraints();
                        activity.puzzleView.setLocked(true);
                        activity.puzzleView.setTouchEnable(true);
                        // Mode 0 stores the colour value, so the background must then be a
                        // ColorDrawable or the cast throws. Mode 1 stores the drawable with
                        // isSecondaryDrawable false. Any other mode, for example 2, stores it with
                        // isSecondaryDrawable true. isColor is false in both drawable cases.
                        if (activity.puzzleView.getBackgroundResourceMode() == 0) {
                            activity.backgroundState.isColor = true;
                            activity.backgroundState.isSecondaryDrawable = false;
                            activity.backgroundState.value = ((ColorDrawable) activity.puzzleView.getBackground()).getColor();
                            activity.backgroundState.drawable = null;
                        } else {
                            if (activity.puzzleView.getBackgroundResourceMode() == 1) {
                                activity.backgroundState.isColor = false;
                                activity.backgroundState.isSecondaryDrawable = false;
                            } else {
                                activity.backgroundState.isColor = false;
                                activity.backgroundState.isSecondaryDrawable = true;
                            }
                            activity.backgroundState.drawable = activity.puzzleView.getBackground();
                        }
                        break;

                    case R.id.imgSaveText:
                        activity.puzzleView.setHandlingSticker(null);
                        activity.puzzleView.setLocked(true);
                        activity.addTextButton.setVisibility(View.GONE);
                        activity.slideDown(activity.textControlLayout);
                        activity.slideUp(activity.toolsList);
                        activity.showSaveControl();
                        activity.puzzleView.setLocked(true);
                        activity.puzzleView.setTouchEnable(true);
                        break;

                    case R.id.imgSaveFilter:
                        activity.slideDown(activity.filterPanel);
                        activity.slideUp(activity.toolsList);
                        activity.editState = 1;
                        activity.showSaveControl();
                        activity.puzzleView.setTouchEnable(true);
                        return;

                    case R.id.imgSaveLayout:
                        activity.slideUp(activity.toolsList);
                        activity.slideDown(activity.changeLayoutPanel);
                        activity.showSaveControl();
                        activity.resetLayoutConstraints();
                        // The layout, corner radian, padding and aspect ratio now shown by the
                        // puzzle view are copied into the activity's fields.
                        activity.puzzleLayout = activity.puzzleView.getPuzzleLayout();
                        activity.pieceRadian = activity.puzzleView.getPieceRadian();
                        activity.piecePadding = activity.puzzleView.getPiecePadding();
                        activity.puzzleView.setLocked(true);
                        activity.puzzleView.setTouchEnable(true);
                        activity.aspectRatio = activity.puzzleView.getAspectRatio();
                        break;

                    case R.id.imgSaveSticker:
                        activity.puzzleView.setHandlingSticker(null);
                        activity.slideDown(activity.stickerLayout);
                        activity.slideUp(activity.toolsList);
                        activity.showSaveControl();
                        activity.puzzleView.setLocked(true);
                        activity.puzzleView.setTouchEnable(true);
                        activity.editState = 1;
                        activity.stickerGridContainer.setVisibility(View.GONE);
                        return;

                    case R.id.tv_change_layout:
                        activity.showLayoutPanel();
                        return;

                    case R.id.tv_change_ratio:
                        activity.showRatioPanel();
                        return;
                    case R.id.tv_change_border:
                        activity.showBorderPanel();
                        return;


                    case R.id.tv_color:
                        activity.showColorPanel();
                        return;

                    case R.id.tv_blur:
                        // Builds one entry per puzzle piece from its drawable, in piece order. For
                        // example, a collage of four pieces gives a list of four.
                        ArrayList<Drawable> colorBitmapList = new ArrayList<>();
                        for (PuzzlePiece puzzlePiece : activity.puzzleView.getPuzzlePieces()) {
                            colorBitmapList.add(puzzlePiece.drawable);
                        }
                        final BackgroundAdapter adapter = new BackgroundAdapter(activity.getApplicationContext(), activity, colorBitmapList);

                        // A new adapter is made on each tap, starting with no item selected (-1).
                        adapter.selectedIndex = -1;
                        activity.backgroundList.setAdapter(adapter);
                        activity.backgroundList.setVisibility(View.VISIBLE);
                        // The three tabs are exclusive. The pressed tab's list is shown and its
                        // tab gets the pressed background. The other two lists are hidden and
                        // their tabs' backgrounds are cleared.
                        activity.blurTab.setBackgroundResource(R.drawable.ic_press_button_01);
                        activity.blurTab.setTextColor(i0.h_2.b(activity, R.color.white));

                        activity.radianList.setVisibility(View.GONE);
                        activity.radianTab.setBackgroundResource(0);
                        activity.radianTab.setTextColor(i0.h_2.b(activity, R.color.black));

                        activity.colorList.setVisibility(View.GONE);
                        activity.colorTab.setBackgroundResource(0);
                        activity.colorTab.setTextColor(i0.h_2.b(activity, R.color.black));

                        return;

                    // The adapter is cast to BackgroundAdapter, so radianList must hold one when this
                    // tab is pressed. Its selection is reset to -1 each time.
                    case R.id.tv_radian:
                        activity.radianList.setVisibility(View.VISIBLE);
                        activity.radianTab.setBackgroundResource(R.drawable.ic_press_button_01);
                        activity.radianTab.setTextColor(i0.h_2.b(activity, R.color.white));
                        // Scrolls back to the first item and then redraws the list, so the view
                        // matches the reset selection.
                        activity.radianList.scrollToPosition(0);
                        ((BackgroundAdapter) activity.radianList.getAdapter()).selectedIndex = -1;
                        activity.radianList.getAdapter().notifyDataSetChanged();

                        activity.colorList.setVisibility(View.GONE);
                        activity.colorTab.setBackgroundResource(0);
                        activity.colorTab.setTextColor(i0.h_2.b(activity, R.color.black));

                        activity.backgroundList.setVisibility(View.GONE);
                        activity.blurTab.setBackgroundResource(0);
                        activity.blurTab.setTextColor(i0.h_2.b(activity, R.color.black));
                        return;

                    default:
                        return;
                }
                // Reached only after imgSaveBackground, imgSaveText or imgSaveLayout.
                activity.editState = 1;
                break;
        }
    }
}
