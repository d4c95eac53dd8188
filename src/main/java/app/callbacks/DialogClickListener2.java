/*
 * Handles clicks for two callers: the try-again button of the error dialogs that
 * VideoResponseCallback builds, and a layout choice in PuzzleAdapter. The two video modes run the
 * same steps. They dismiss the dialog, then ask the VideosPlayActivity held by the callback to
 * load the video at position. The puzzle path installs a copy of the chosen layout and records
 * position as the adapter's selection.
 */
package app.callbacks;

import android.app.Dialog;
import android.view.View;

import constants.AppConstants;
import app.puzzle.PuzzleAdapter;
import photo.collage.maker.selfie.beautycamera.activities.PuzzleViewActivity;
import photo.collage.maker.selfie.beautycamera.activities.VideosPlayActivity;
import puzzlelayout.PuzzleLayout;

/**
 * Modes 0 and 1 dismiss the error dialog and reload a video. Other modes apply a layout picked in
 * PuzzleAdapter. holder and dialog are cast according to mode, so a mismatched pair throws
 * ClassCastException.
 */
public final class DialogClickListener2 implements View.OnClickListener {

    /**
     * VideoResponseCallback passes 1 from its non-200 and network-failure dialog and 0 from its
     * failed-status dialog. Any other value selects the puzzle branch.
     */
    public final int mode;

    public final Object holder;

    public final Object dialog;

    /**
     * In the video modes this is handed to loadVideoById. In the puzzle branch it becomes the
     * adapter's selectedIndex.
     */
    public final int position;

    public DialogClickListener2(Object holder, Object dialog, int position, int mode) {
        this.mode = mode;
        this.holder = holder;
        this.dialog = dialog;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {

        int mode = this.mode;

        int position = this.position;

        Object dialog = this.dialog;

        Object holder = this.holder;

        switch (mode) {
            case 0:
                VideoResponseCallback playVideoResponseCallback = (VideoResponseCallback) holder;
                Dialog dialog2 = (Dialog) dialog;


                // getClass() makes a null holder fail with NullPointerException here, before the
                // dialog is dismissed.
                playVideoResponseCallback.getClass();
                dialog2.dismiss();
                VideosPlayActivity videosPlayActivity = playVideoResponseCallback.activity;
                videosPlayActivity.loadVideoById(position);
                return;

            case 1:
                VideoResponseCallback playVideoResponseCallback2 = (VideoResponseCallback) holder;
                Dialog dialog3 = (Dialog) dialog;


                playVideoResponseCallback2.getClass();
                dialog3.dismiss();
                VideosPlayActivity videosPlayActivity2 = playVideoResponseCallback2.activity;
                videosPlayActivity2.loadVideoById(position);
                return;

            default:
                PuzzleAdapter adapter = (PuzzleAdapter) holder;
                PuzzleLayout layout = (PuzzleLayout) dialog;

                PuzzleViewActivity puzzleViewActivity = adapter.activity;
                if (puzzleViewActivity != null) {
                    // A fresh layout is built from the picked one's info rather than reusing it.
                    // The view's current piece radian and padding are copied onto it, so a layout
                    // switch keeps the user's corner and spacing settings.
                    PuzzleLayout newLayout = AppConstants.createLayout(layout.getInfo());
                    newLayout.setRadian(puzzleViewActivity.puzzleView.getPieceRadian());
                    newLayout.setPadding(puzzleViewActivity.puzzleView.getPiecePadding());
                    puzzleViewActivity.puzzleView.setPuzzleLayout(newLayout);
                }
                // The selection is stored and the list refreshed even when no activity is set.
                adapter.selectedIndex = position;
                // notifyDataSetChanged rebinds every row so the new selectedIndex can be drawn.
                adapter.notifyDataSetChanged();
                return;
        }
    }
}
