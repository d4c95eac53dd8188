/*
 * Handles clicks in the puzzle editor for the action fixed at construction. Action 0 routes by
 * view id: close buttons reset edit mode and go back, save buttons commit a panel's state and
 * return to the tools panel, and tab labels switch between the blur, radian and border lists.
 * Other actions go back, close the piece panel, open the text dialog, or finish stickers and
 * render bitmaps. Save paths and actions 2 and the default share these steps: swap the panel for
 * toolsPanel with slideDown and slideUp, call resetEditMode, and set editState to 1. Most of them
 * also lock the puzzle view with touch enabled.
 */
package app.handlers;

import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.ArrayList;

import colors.ColorResolver;
import app.imaging.BitmapUtils;
import app.puzzle.BackgroundAdapter;
import puzzlelayout.PuzzlePiece;
import pn.TextEditDialog;

import photo.collage.maker.selfie.beautycamera.R;
import photo.collage.maker.selfie.beautycamera.activities.PuzzleViewActivity;

public final class PuzzleViewClickListener implements View.OnClickListener {

    public final PuzzleViewActivity activity;
    /**
     * 0 routes by view id, 1 goes back, 2 closes the piece panel, 3 opens the text dialog, and any
     * other value finishes stickers and starts the render task.
     */
    public final int action;

    public PuzzleViewClickListener(PuzzleViewActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        PuzzleViewActivity puzzleViewActivity = activity;
        switch (action) {
            case 0: {
                // Ids not listed here match no case, so the click does nothing.
                switch (view.getId()) {
                    case R.id.imgCloseBackground:
                    case R.id.imgCloseFilter:
                    case R.id.imgCloseLayout:
                    case R.id.imgCloseSticker:
                    case R.id.imgCloseText:
                        // resetEditMode runs before onBackPressed, so the reset happens whatever
                        // the back handling then does.
                        puzzleViewActivity.resetEditMode();
                        activity.onBackPressed();
                        break;
                    case R.id.imgSaveBackground:
                        puzzleViewActivity.slideDown(puzzleViewActivity.backgroundPanel);
                        puzzleViewActivity.slideUp(puzzleViewActivity.toolsPanel);
                        puzzleViewActivity.resetEditMode();
                        puzzleViewActivity.updatePuzzleState();
                        puzzleViewActivity.puzzleView.setLocked(true);
                        puzzleViewActivity.puzzleView.setTouchEnable(true);
                        // Snapshots the view's background into currentBackground according to its
                        // resource mode, so the activity holds the committed background.
                        if (puzzleViewActivity.puzzleView.getBackgroundResourceMode() == 0) {
                            puzzleViewActivity.currentBackground.isColor = true;
                            puzzleViewActivity.currentBackground.isImage = false;

                            // Mode 0 requires a ColorDrawable background, since the cast relies on
                            // it. The color is stored as an int and drawable is cleared, so only
                            // the color describes this background.
                            puzzleViewActivity.currentBackground.value = ((ColorDrawable) puzzleViewActivity.puzzleView.getBackground()).getColor();
                            puzzleViewActivity.currentBackground.drawable = null;
                        } else if (puzzleViewActivity.puzzleView.getBackgroundResourceMode() == 1) {
                            puzzleViewActivity.currentBackground.isColor = false;
                            puzzleViewActivity.currentBackground.isImage = false;
                            puzzleViewActivity.currentBackground.drawable = puzzleViewActivity.puzzleView.getBackground();
                        } else {
                            puzzleViewActivity.currentBackground.isColor = false;
                            puzzleViewActivity.currentBackground.isImage = true;
                            puzzleViewActivity.currentBackground.drawable = puzzleViewActivity.puzzleView.getBackground();
                        }
                        puzzleViewActivity.editState = 1;
                        break;

                    // Saving the filter neither calls updatePuzzleState nor locks the view, unlike
                    // the background and layout saves.
                    case R.id.imgSaveFilter:
                        puzzleViewActivity.slideDown(puzzleViewActivity.filterPanel);
                        puzzleViewActivity.slideUp(puzzleViewActivity.toolsPanel);
                        puzzleViewActivity.editState = 1;
                        puzzleViewActivity.resetEditMode();
                        puzzleViewActivity.puzzleView.setTouchEnable(true);
                        break;

                    case R.id.imgSaveLayout:
                        puzzleViewActivity.slideUp(puzzleViewActivity.toolsPanel);
                        puzzleViewActivity.slideDown(puzzleViewActivity.layoutPanel);
                        puzzleViewActivity.resetEditMode();
                        puzzleViewActivity.updatePuzzleState();
                        // After updatePuzzleState, the view's layout, radian, padding and aspect
                        // ratio are copied into activity fields, so those fields hold the
                        // committed values.
                        puzzleViewActivity.puzzleLayout = puzzleViewActivity.puzzleView.getPuzzleLayout();
                        puzzleViewActivity.pieceRadian = puzzleViewActivity.puzzleView.getPieceRadian();
                        puzzleViewActivity.piecePadding = puzzleViewActivity.puzzleView.getPiecePadding();
                        puzzleViewActivity.puzzleView.setLocked(true);
                        puzzleViewActivity.puzzleView.setTouchEnable(true);
                        puzzleViewActivity.aspectRatio = puzzleViewActivity.puzzleView.getAspectRatio();
                        puzzleViewActivity.editState = 1;
                        break;

                    case R.id.imgSaveSticker:
                        // Clears the handled sticker before the panel swap.
                        puzzleViewActivity.puzzleView.setHandlingSticker(null);
                        puzzleViewActivity.slideDown(puzzleViewActivity.stickerPanel);
                        puzzleViewActivity.slideUp(puzzleViewActivity.toolsPanel);
                        puzzleViewActivity.resetEditMode();
                        puzzleViewActivity.puzzleView.setLocked(true);
                        puzzleViewActivity.puzzleView.setTouchEnable(true);
                        puzzleViewActivity.editState = 1;
                        // Hides the sticker options together with the panel.
                        puzzleViewActivity.stickerOptionsView.setVisibility(View.GONE);
                        break;

                    case R.id.imgSaveText:
                        // Clears the handled sticker and hides the text options before the panel
                        // swap.
                        puzzleViewActivity.puzzleView.setHandlingSticker(null);
                        puzzleViewActivity.puzzleView.setLocked(true);
                        puzzleViewActivity.textOptionsView.setVisibility(View.GONE);
                        puzzleViewActivity.slideDown(puzzleViewActivity.textPanel);
                        puzzleViewActivity.slideUp(puzzleViewActivity.toolsPanel);
                        puzzleViewActivity.resetEditMode();
                        puzzleViewActivity.puzzleView.setLocked(true);
                        puzzleViewActivity.puzzleView.setTouchEnable(true);
                        puzzleViewActivity.editState = 1;
                        break;

                    case R.id.tv_blur:
                        // Collects each piece's image in the order getPuzzlePieces returns them,
                        // as the source list for the blur adapter.
                        ArrayList puzzlePieceBitmapList = new ArrayList<>();
                        for (PuzzlePiece puzzlePiece : activity.puzzleView.getPuzzlePieces()) {
                            puzzlePieceBitmapList.add(puzzlePiece.image);
                        }
                        BackgroundAdapter backgroundAdapter = new BackgroundAdapter(puzzleViewActivity.getApplicationContext(), puzzleViewActivity, puzzlePieceBitmapList);
                        // -1 means no row starts selected.
                        backgroundAdapter.selectedPosition = -1;
                        puzzleViewActivity.blurRecyclerView.setAdapter(backgroundAdapter);
                        puzzleViewActivity.blurRecyclerView.setVisibility(View.VISIBLE);

                        // The active tab gets the pressed background and white text. The other two
                        // tabs get background 0 (none) and black text, so only one of blur, radian
                        // and border appears selected.
                        puzzleViewActivity.blurButton.setBackgroundResource(R.drawable.ic_press_button_01);
                        puzzleViewActivity.blurButton.setTextColor(ColorResolver.getColor(puzzleViewActivity, R.color.white));

                        puzzleViewActivity.radianRecyclerView.setVisibility(View.GONE);
                        puzzleViewActivity.radianButton.setBackgroundResource(0);
                        puzzleViewActivity.radianButton.setTextColor(ColorResolver.getColor(puzzleViewActivity, R.color.black));

                        puzzleViewActivity.borderRecyclerView.setVisibility(View.GONE);
                        puzzleViewActivity.borderButton.setBackgroundResource(0);
                        puzzleViewActivity.borderButton.setTextColor(ColorResolver.getColor(puzzleViewActivity, R.color.black));
                        break;

                    case R.id.tv_change_border:
                        activity.showBorderTab();
                        break;

                    case R.id.tv_change_layout:
                        activity.showLayoutTab();
                        break;

                    case R.id.tv_change_ratio:
                        activity.showRatioTab();
                        break;

                    case R.id.tv_color:
                        activity.showColorTab();
                        break;

                    case R.id.tv_radian:
                        // Shows the radian list and marks its tab. The other two lists are hidden.
                        puzzleViewActivity.radianRecyclerView.setVisibility(View.VISIBLE);
                        puzzleViewActivity.radianButton.setBackgroundResource(R.drawable.ic_press_button_01);
                        puzzleViewActivity.radianButton.setTextColor(ColorResolver.getColor(puzzleViewActivity, R.color.white));

                        // The radian list's adapter must be a BackgroundAdapter for the cast
                        // below. Its selection is reset to -1, and notifyDataSetChanged redraws
                        // every row with no selection.
                        puzzleViewActivity.radianRecyclerView.h0(0);
                        ((BackgroundAdapter) puzzleViewActivity.radianRecyclerView.getAdapter()).selectedPosition = -1;
                        puzzleViewActivity.radianRecyclerView.getAdapter().notifyDataSetChanged();

                        puzzleViewActivity.borderRecyclerView.setVisibility(View.GONE);
                        puzzleViewActivity.borderButton.setBackgroundResource(0);
                        puzzleViewActivity.borderButton.setTextColor(ColorResolver.getColor(puzzleViewActivity, R.color.black));

                        puzzleViewActivity.blurRecyclerView.setVisibility(View.GONE);
                        puzzleViewActivity.blurButton.setBackgroundResource(0);
                        puzzleViewActivity.blurButton.setTextColor(ColorResolver.getColor(puzzleViewActivity, R.color.black));
                        break;
                }
                return;
            }
            case 1:
                puzzleViewActivity.onBackPressed();
                return;

            case 2:
                // Closes the piece panel and returns to the tools panel.
                puzzleViewActivity.slideDown(puzzleViewActivity.piecePanel);
                puzzleViewActivity.slideUp(puzzleViewActivity.toolsPanel);
                puzzleViewActivity.resetEditMode();

                // Resets the panel's bottom margin to 0. setLayoutParams is what applies the
                // changed margin.
                ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) puzzleViewActivity.piecePanel.getLayoutParams();
                params.bottomMargin = 0;
                puzzleViewActivity.piecePanel.setLayoutParams(params);
                puzzleViewActivity.editState = 1;

                // Clears both the current and the previous handled piece. invalidate schedules a
                // redraw so the view reflects the cleared state.
                puzzleViewActivity.puzzleView.setHandlingPiece(null);
                puzzleViewActivity.puzzleView.setPreviousHandlingPiece(null);
                puzzleViewActivity.puzzleView.invalidate();
                puzzleViewActivity.editState = 1;
                puzzleViewActivity.pieceOptionsView.setVisibility(View.GONE);
                return;

            case 3:
                puzzleViewActivity.puzzleView.setHandlingSticker(null);

                // Clears the handled sticker, then sets the listener field of the object returned
                // by TextEditDialog.show to a ScrollerHolder tagged 2.
                TextEditDialog.show(puzzleViewActivity).listener = new ScrollerHolder((Object) puzzleViewActivity, 2);
                return;

            default:
                // Repeats the sticker-save sequence before rendering.
                puzzleViewActivity.puzzleView.setHandlingSticker(null);
                puzzleViewActivity.slideDown(puzzleViewActivity.stickerPanel);
                puzzleViewActivity.slideUp(puzzleViewActivity.toolsPanel);
                puzzleViewActivity.resetEditMode();
                puzzleViewActivity.puzzleView.setLocked(true);
                puzzleViewActivity.puzzleView.setTouchEnable(true);
                puzzleViewActivity.editState = 1;
                puzzleViewActivity.stickerOptionsView.setVisibility(View.GONE);
                // Both bitmaps are created here on the calling thread, after the view is locked
                // and the sticker cleared. They are then passed as the execute arguments of a
                // PuzzleAsyncTask tagged 3.
                new PuzzleAsyncTask(puzzleViewActivity, 3).execute(BitmapUtils.getBitmapFromView(puzzleViewActivity.puzzleView), puzzleViewActivity.puzzleView.createStickerBitmap());
                return;
        }
    }
}
