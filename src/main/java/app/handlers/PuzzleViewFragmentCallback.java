/*
 * Serves the puzzle activity as its reload, view listener and view callback. Its only method,
 * onComplete, applies one androidx fragment operation to the activity's toolFragment.
 */
package app.handlers;

import app.puzzleview.PuzzleViewCallback;
import app.puzzleview.PuzzleViewListener;
import app.sticker2.ReloadListener;

import photo.collage.maker.selfie.beautycamera.activities.PuzzleViewActivity;

public final class PuzzleViewFragmentCallback implements ReloadListener, PuzzleViewListener, PuzzleViewCallback {

    public final PuzzleViewActivity activity;

    public PuzzleViewFragmentCallback(PuzzleViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete() {
        PuzzleViewActivity current = PuzzleViewActivity.instance;
        PuzzleViewActivity puzzleViewActivity = this.activity;
        // Builds an a_2 over the object returned by x(), passes toolFragment to g, and finishes
        // with d(false).
        androidx.fragment.app.z0 fragmentManager = puzzleViewActivity.x();
        androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(fragmentManager);
        transaction.g(puzzleViewActivity.toolFragment);
        transaction.d(false);
    }
}
