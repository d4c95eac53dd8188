package app.callbacks;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.ThumbnailUtils;
import android.os.AsyncTask;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import filter.FilterAdapter;
import filter.FilterDialogFragment;
import filter.FilterUtils;
import photo.collage.maker.selfie.beautycamera.activities.PuzzleViewActivity;
import puzzlelayout.PuzzlePiece;

/**
 * Runs filter work on the puzzle screen in three modes. onPreExecute turns loading on, and each
 * mode's result handling turns it off. Mode 0 applies the filter named by the first execute
 * parameter to every drawable in pieceDrawables. handleResult then sets each result on the piece
 * with the same index. Mode 1 makes a 100x100 thumbnail of the first piece and refills the
 * activity's backupList with filter thumbnails of it. onPostExecute then shows the filter panel
 * with a FilterAdapter over that list. Other modes make the thumbnails from the piece being
 * handled, and handleResult opens a FilterDialogFragment for it. doInBackground runs on a worker
 * thread, while onPreExecute and onPostExecute run on the UI thread.
 */
public final class PuzzleAsyncTask extends AsyncTask {

    /**
     * Selects both the background work and how onPostExecute uses the result: 0 for full
     * filtering, 1 for the filter panel, anything else for the dialog.
     */
    public final int mode;

    public final PuzzleViewActivity activity;


    public PuzzleAsyncTask(PuzzleViewActivity activity, int i) {
        this.mode = i;
        this.activity = activity;
    }

    // Mode 0 puts the filtered bitmaps on the pieces, other modes open the filter dialog for the selected piece
    public final void handleResult(List list) {
        int mode = this.mode;
        PuzzleViewActivity activity = this.activity;
        switch (mode) {
            case 0: {
                int i = 0;
                try {
                    // Result i goes to piece i, so the list must follow the order of
                    // getPuzzlePieces(). An exception stops the loop early, but the view is still
                    // redrawn and loading cleared.
                    for (; i < list.size(); i++) {
                        BitmapDrawable drawable = new BitmapDrawable(activity.getResources(), (Bitmap) list.get(i));
                        drawable.setAntiAlias(true);
                        drawable.setFilterBitmap(true);
                        ((PuzzlePiece) activity.puzzleView.getPuzzlePieces().get(i)).setDrawable(drawable);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                activity.puzzleView.invalidate();
                activity.setLoading(false);
                return;
            }
            default:
                // A null list means thumbnail creation threw in doInBackground; loading is cleared
                // in that case too.
                activity.setLoading(false);
                if (list != null) {
                    // The dialog opens only if a piece is still being handled when the task
                    // finishes. Otherwise the thumbnails are dropped.
                    if (activity.puzzleView.getHandlingPiece() != null) {
                        try {
                            // The preview is the handled piece's current bitmap. A drawable that
                            // is not a BitmapDrawable throws ClassCastException, which is caught,
                            // and no dialog is shown.
                            Bitmap bitmap = ((BitmapDrawable) activity.puzzleView.getHandlingPiece().drawable).getBitmap();
                            FilterDialogFragment dialogFragment = new FilterDialogFragment();
                            dialogFragment.previewBitmap = bitmap;
                            dialogFragment.activity = activity;
                            dialogFragment.filterBitmaps = list;
                            dialogFragment.show(activity.getSupportFragmentManager(), "FilterDialogFragment");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                return;
        }
    }

    @Override // android.os.AsyncTask
    public final Object doInBackground(Object[] params) {
        int mode = this.mode;
        ArrayList list = null;
        PuzzleViewActivity activity = this.activity;
        switch (mode) {
            case 0: {
                // Copying into String[] throws ArrayStoreException if a parameter is not a String.
                // Only the first element is used as the filter name.
                String[] filters = Arrays.copyOf(params, params.length, String[].class);
                try {
                    list = new ArrayList<>();
                    // If a filter throws partway through, the partly filled list is returned and
                    // only those pieces are updated.
                    for (Drawable drawable : (ArrayList<Drawable>) activity.pieceDrawables) {
                        list.add(FilterUtils.applyFilter(((BitmapDrawable) drawable).getBitmap(), filters[0]));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return list;
            }
            case 1: {
                try {
                    // backupList is cleared first so thumbnails from an earlier run do not pile
                    // up. This mode returns null because onPostExecute reads backupList directly.
                    activity.backupList.clear();
                    // extractThumbnail scales and center-crops the first piece's bitmap to exactly
                    // 100x100 before the filter thumbnails are made from it.
                    activity.backupList.addAll(FilterUtils.getFilterThumbnails(ThumbnailUtils.extractThumbnail(((BitmapDrawable) ((PuzzlePiece) activity.puzzleView.getPuzzlePieces()
                            .get(0)).drawable).getBitmap(), 100, 100)));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            }
            default: {
                try {
                    // A missing handled piece or a non-bitmap drawable throws here and leaves list
                    // null.
                    list = FilterUtils.getFilterThumbnails(ThumbnailUtils.extractThumbnail(((BitmapDrawable) activity.puzzleView.getHandlingPiece().drawable)
                            .getBitmap(), 100, 100));
                } catch (Exception e) {}
                return list;
            }
        }
    }

    @Override
    public final void onPostExecute(Object obj) {

        int mode = this.mode;


        PuzzleViewActivity activity = this.activity;

        switch (mode) {
            case 0:

                handleResult((List) obj);
                return;
            case 1:


                // The adapter is given the thumbnails in backupList together with the FILTERS
                // names as a list.
                activity.filterList.setAdapter(new FilterAdapter(activity.backupList, activity, activity.getApplicationContext(), Arrays.asList(FilterUtils.FILTERS)));

                // The tools list slides out and the filter panel slides in its place.
                activity.slideDown(activity.toolsList);
                activity.slideUp(activity.filterPanel);
                activity.setLoading(false);

                // While the panel is open, the view is unlocked but touch input is turned off.
                activity.puzzleView.setLocked(false);
                activity.puzzleView.setTouchEnable(false);
                return;
            default:


                handleResult((List) obj);
                return;
        }
    }

    @Override
    public final void onPreExecute() {

        // This runs on the UI thread before doInBackground, so loading is shown before any
        // filtering starts.
        this.activity.setLoading(true);
    }
}
