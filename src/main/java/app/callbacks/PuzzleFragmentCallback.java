package app.callbacks;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.FragmentManager;

import photo.collage.maker.selfie.beautycamera.activities.PuzzleViewActivity;
import puzzle.PuzzleActionListener;
import puzzle.PuzzleStateListener;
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
        BackStackRecord transaction = new BackStackRecord(fragmentManager);
        transaction.i(activity.stickerFragment);
        transaction.d(false);
    }
}
