/*
 * Collects bitmaps delivered one at a time for PuzzleViewActivity into a list and, once
 * targetCount have arrived, adds them to the puzzle view as pieces. The count is checked against
 * the list passed in, so loaders contributing to one collage must share that list. After each
 * delivery the loader removes itself from the activity's imageTargets.
 */
package app.handlers;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.Iterator;

import photo.collage.maker.selfie.beautycamera.activities.PuzzleViewActivity;
import photo.collage.maker.selfie.beautycamera.features.puzzle.PuzzleView;

public final class PuzzleBitmapLoader {
   public final PuzzleViewActivity activity;
   public final int targetCount;
   public final ArrayList loadedBitmaps;

   public PuzzleBitmapLoader(PuzzleViewActivity activity, ArrayList loadedBitmaps, int targetCount) {
      this.activity = activity;
      this.loadedBitmaps = loadedBitmaps;
      this.targetCount = targetCount;
   }

   public final void onBitmapLoaded(Bitmap bitmap) {
      ArrayList<Bitmap> list = this.loadedBitmaps;

      try {
         int width = bitmap.getWidth();
         int height = bitmap.getHeight();
         float ratio = height / (float)width;
         float ratioMax = Math.max(1.0F, ratio);
         // Tall bitmaps are scaled so their height does not exceed their original width
         if (ratioMax > 1.0F) {
            // For example, an 800x1600 bitmap gives ratioMax 2 and is scaled to 400x800; square
            // and wide bitmaps keep ratioMax 1 and are left as they are.
            int newWidth = (int)(width / ratioMax);
            int newHeight = (int)(height / ratioMax);
            bitmap = Bitmap.createScaledBitmap(bitmap, newWidth, newHeight, false);
         }
         list.add(bitmap);
         // Pieces are added only when the size equals targetCount exactly, so a delivery beyond
         // that count adds nothing.
         if (list.size() == this.targetCount) {
            PuzzleViewActivity puzzleActivity = this.activity;
            // With fewer selected images than layout areas, every area gets the first bitmap; for
            // example, one photo in a four-area layout fills all four.
            if (puzzleActivity.selectedImages.size() < puzzleActivity.puzzleLayout.getAreaCount()) {
               for(int i = 0; i < puzzleActivity.puzzleLayout.getAreaCount(); ++i) {
                  Bitmap first = list.get(0);
                  puzzleActivity.puzzleView.addPiece(first);
               }
            } else {
               PuzzleView puzzleView = puzzleActivity.puzzleView;
               Iterator iterator = list.iterator();

               while(iterator.hasNext()) {
                  Bitmap bmp = (Bitmap) iterator.next();
                  puzzleView.addPiece(bmp);
               }
               puzzleView.postInvalidate();
            }
         }

         // Runs even when pieces have not been added yet, but an exception above skips it and
         // leaves this loader in imageTargets.
         this.activity.imageTargets.remove(this);
      } catch (Exception e) {
         e.printStackTrace();
      }
   }
}
