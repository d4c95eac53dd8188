package app.callbacks;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import photo.collage.maker.selfie.beautycamera.activities.PuzzleViewActivity;
import puzzle.PuzzleActionListener;
import puzzle.PuzzleStateListener;
import puzzlelayout.PuzzlePiece;
import sticker.CategoryListener;

public final class PuzzleFragmentCallback implements PuzzleActionListener, PuzzleStateListener, CategoryListener {
    public final PuzzleViewActivity activity;

    public PuzzleFragmentCallback(PuzzleViewActivity puzzleViewActivity) {
        activity = puzzleViewActivity;
    }

    /**
     * Each call builds and commits its own transaction for stickerFragment. Nothing is reused
     * between calls.
     */
    @Override
    public void addFragment() {
        PuzzleViewActivity activity = this.activity;
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.hide(activity.stickerFragment);
        transaction.commit();
    }

    /**
     * A tapped piece opens the piece tools in place of the tool list (edit state 24, which back
     * closes); the list is lifted a little off the bottom edge.
     */
    @Override
    public void onPieceSelected(PuzzlePiece piece, int position) {
        PuzzleViewActivity activity = this.activity;
        activity.slideDown(activity.toolsList);
        activity.slideUp(activity.pieceControlList);
        activity.hideSaveControl();
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) activity.pieceControlList.getLayoutParams();
        params.bottomMargin = (int) (10 * activity.getResources().getDisplayMetrics().density);
        activity.pieceControlList.setLayoutParams(params);
        activity.doneFrame.setVisibility(android.view.View.VISIBLE);
        activity.editState = 24;
    }

    /** The selected piece was tapped again: the piece tools close as with their done button. */
    @Override
    public void onPieceUnSelected() {
        new PuzzleClickListener(activity, 1).onClick(activity.doneText);
    }
}
