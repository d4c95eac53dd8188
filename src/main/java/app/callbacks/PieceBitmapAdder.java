/*
 * Acts as a Picasso Target that gathers loaded photos into a list. When the list reaches the
 * expected count, it fills the PuzzleViewActivity's puzzle view with pieces. Each loaded bitmap is
 * first scaled down if it is taller than it is wide. The adder whose bitmap brings the list size
 * to exactly count adds the pieces. If the activity has fewer photo paths than layout areas, that
 * adder repeats the first bitmap in every area. Whether the load succeeds or fails, the adder
 * removes itself from the activity's pendingStickers list.
 */
package app.callbacks;

import android.graphics.Bitmap;

import android.graphics.drawable.Drawable;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.util.ArrayList;
import java.util.Iterator;

import photo.collage.maker.selfie.beautycamera.activities.PuzzleViewActivity;
import photo.collage.maker.selfie.beautycamera.features.puzzle.PuzzleView;

public final class PieceBitmapAdder implements Target {

    public final PuzzleViewActivity activity;

    /**
     * Bitmaps are appended here in arrival order, not request order, so piece order follows load
     * completion.
     */
    public final ArrayList bitmaps;

    /**
     * The list size at which pieces are added to the puzzle view.
     */
    public final int count;

    public PieceBitmapAdder(PuzzleViewActivity activity, ArrayList bitmaps, int i) {
        this.activity = activity;
        this.bitmaps = bitmaps;
        this.count = i;
    }

    // Collects a loaded bitmap and fills the puzzle once all expected bitmaps have arrived
    public final void addBitmap(Bitmap bitmap) {

        ArrayList arrayList = this.bitmaps;
        int i = 0;
        int size;
        try {
            float width = bitmap.getWidth();
            float height = bitmap.getHeight();
            // Only images taller than wide are shrunk, by the factor height/width. For example,
            // 1000x3000 gives max 3 and a 333x1000 bitmap. A 3000x1000 image gives max 1 and is
            // left as is.
            float max = Math.max(1.0f, height / width);
            if (max > 1.0f) {
                bitmap = Bitmap.createScaledBitmap(bitmap, (int) (width / max), (int) (height / max), false);
            }
            arrayList.add(bitmap);

            size = arrayList.size();
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        PuzzleViewActivity photoSharePuzzleActivity = this.activity;
        try {
            // The check is for equality, so only the call that brings the list to exactly count
            // adds pieces. Earlier calls only append.
            if (size == this.count) {

                // With fewer photos than areas, the first bitmap is reused for every area. For
                // example, 1 photo and a 4-area layout add the same bitmap 4 times.
                if (photoSharePuzzleActivity.photoPaths.size() < photoSharePuzzleActivity.puzzleLayout.getAreaCount()) {
                    while (i < photoSharePuzzleActivity.puzzleLayout.getAreaCount()) {
                        photoSharePuzzleActivity.puzzleView.addPiece((Bitmap) arrayList.get(0));
                        i++;
                    }
                } else {
                    PuzzleView puzzleView = photoSharePuzzleActivity.puzzleView;
                    puzzleView.getClass();
                    Iterator it = arrayList.iterator();
                    while (it.hasNext()) {
                        puzzleView.addPiece((Bitmap) it.next());
                    }
                    // postInvalidate schedules a redraw and may be called from any thread.
                    puzzleView.postInvalidate();
                }

            }
            // Picasso keeps a Target only through a weak reference. Removing it from the
            // activity's list releases the reference that kept it alive during loading.
            photoSharePuzzleActivity.pendingStickers.remove(this);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
        addBitmap(bitmap);
    }

    /** A photo that cannot be read never arrives, so the pieces are not added. */
    @Override
    public void onBitmapFailed(Exception e, Drawable errorDrawable) {
        activity.pendingStickers.remove(this);
    }

    @Override
    public void onPrepareLoad(Drawable placeHolderDrawable) {
    }
}
