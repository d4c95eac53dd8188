/*
 * Handles taps for two kinds of screens, picked by the mode fixed at construction. Modes 0 and 1
 * dismiss a retry dialog and ask the videos activity to fetch video info again for the stored
 * position. Any other mode applies a chosen layout in the puzzle editor and moves the adapter's
 * selection. The tag and extra fields are untyped and are cast per mode. Modes 0 and 1 need a
 * VideosResponseCallback and a Dialog, and other modes need a PuzzleAdapter and a PuzzleLayout; a
 * mismatch fails with ClassCastException on click.
 */
package app.handlers;

import android.app.Dialog;
import android.view.View;

import app.puzzle.PuzzleAdapter;

import puzzlelayout.PuzzleLayout;
import typeone.TypeOneLayout;
import typetwo.TypeTwoLayout;

import photo.collage.maker.selfie.beautycamera.activities.PuzzleViewActivity;
import photo.collage.maker.selfie.beautycamera.activities.VideosPlayActivity;

public final class DialogClickListener implements View.OnClickListener {

    /**
     * Selects the onClick branch; VideosResponseCallback passes 0 or 1, and any other value takes
     * the puzzle layout branch.
     */
    public final int mode;

    public final Object tag;
    public final Object extra;
    /**
     * Video position to refetch in modes 0 and 1, or the adapter row to mark selected otherwise.
     */
    public final int index;

    public DialogClickListener(Object tag, int index, int mode, Object extra) {
        this.tag = tag;
        this.extra = extra;
        this.index = index;
        this.mode = mode;
    }

    public final void onClick(View view) {
        final int position = this.index;
        final Object extra = this.extra;
        final Object tag = this.tag;
        switch (mode) {
            case 0:
                final VideosResponseCallback responseCallback = (VideosResponseCallback) tag;
                ((Dialog) extra).dismiss();
                String folderName = VideosPlayActivity.assetFolderName;
                responseCallback.activity.fetchVideoInfo(position);
                break;
            case 1:
                final VideosResponseCallback retryCallback = (VideosResponseCallback) tag;
                ((Dialog) extra).dismiss();
                String currentFolderName = VideosPlayActivity.assetFolderName;
                retryCallback.activity.fetchVideoInfo(position);
                break;
            default:
                PuzzleAdapter adapter = (PuzzleAdapter) tag;
                PuzzleViewActivity activity = adapter.activity;
                // With no attached activity the layout is not applied, but the selection highlight
                // below still moves.
                if (activity != null) {
                    PuzzleLayout piecePuzzleLayout = (PuzzleLayout) extra;
                    if (piecePuzzleLayout instanceof TypeTwoLayout) {
                        int theme = ((TypeTwoLayout) piecePuzzleLayout).layoutType;
                    } else if (piecePuzzleLayout instanceof TypeOneLayout) {
                        int theme = ((TypeOneLayout) piecePuzzleLayout).layoutType;
                    }
                    // The puzzle view receives a layout created from the selected item's generated
                    // info, not the adapter's item itself.
                    PuzzleLayout puzzleLayout = PuzzleLayout.create(piecePuzzleLayout.generateInfo());
                    piecePuzzleLayout.setRadian(activity.puzzleView.getPieceRadian());
                    piecePuzzleLayout.setPadding(activity.puzzleView.getPiecePadding());
                    activity.puzzleView.updateLayout(puzzleLayout);
                }
                // notifyDataSetChanged rebinds every row, so the old highlight clears and the row
                // at position shows as selected.
                adapter.selectedIndex = position;
                adapter.notifyDataSetChanged();
                break;
        }
    }
}
