/*
 * Runs PuzzleViewActivity's heavy image work off the UI thread, with the constructor's mode
 * choosing one job. Mode 0 applies a named filter to every original drawable and swaps the results
 * into the puzzle pieces; mode 1 builds filter thumbnails from the first piece and opens the
 * filter panel; mode 2 builds thumbnails for the handled piece and shows a filter dialog; any
 * other mode merges two bitmaps, saves a PNG and opens the share screen. doInBackground's result
 * goes to onPostExecute, which casts it per mode, and callers must pass the array type each mode
 * expects.
 */
package app.handlers;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Bitmap.CompressFormat;
import android.graphics.Bitmap.Config;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.media.ThumbnailUtils;
import android.os.AsyncTask;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import photo.collage.maker.selfie.beautycamera.activities.ActivitySaveShareImage;
import photo.collage.maker.selfie.beautycamera.activities.PuzzleViewActivity;

public final class PuzzleAsyncTask extends AsyncTask {
   /**
    * Names mode 0, the job that filters every piece.
    */
   public static final int MODE_DEFAULT = 0;
   public final PuzzleViewActivity activity;
   public final int mode;

   public PuzzleAsyncTask(PuzzleViewActivity activity, int mode) {
      super();
      this.mode = mode;
      this.activity = activity;
   }

   /**
    * Every mode shows the loading view, and onPostExecute hides it.
    */
   public void onPreExecute() {
      switch (this.mode) {
         case 0:
            this.activity.showLoading(true);
            break;
         case 1:
            this.activity.showLoading(true);
            break;
         case 2:
            this.activity.showLoading(true);
            break;
         default:
            this.activity.showLoading(true);
      }

   }

   public Object doInBackground(Object[] objects) {
      ArrayList result;
      String[] params;
      Void[] voids;
      Bitmap[] bitmaps;
      switch (this.mode) {
         // Mode 0 expects a String array whose first element is the filter name; each original
         // drawable must be a BitmapDrawable or the cast throws.
         case 0:
            result = null;
            params = (String[])objects;

            try {
               // The list is created before the loop, so an exception partway returns the bitmaps
               // filtered so far, for example 2 of 4 if the third fails.
               result = new ArrayList();
               ArrayList drawables = this.activity.originalDrawables;
               Iterator iterator = drawables.iterator();

               while(iterator.hasNext()) {
                  Object object = iterator.next();
                  Drawable drawable = (Drawable)object;
                  Bitmap bitmap = ((BitmapDrawable)drawable).getBitmap();
                  result.add(io.FilterUtils.applyFilter(bitmap, params[0]));
               }

               return result;
            } catch (Exception e) {
               e.printStackTrace();
               return result;
            }
         // Mode 1 fills the activity's filterThumbnails list in place and returns null;
         // onPostExecute reads that list rather than the result.
         case 1:
            result = null;
            voids = (Void[])objects;
            PuzzleViewActivity puzzleActivity = this.activity;

            try {
               // Clearing first keeps repeated runs from appending a second set of thumbnails.
               puzzleActivity.filterThumbnails.clear();
               // Previews are built from a 100x100 center crop of the first piece's bitmap, which
               // keeps rendering every filter preview cheap.
               Bitmap thumbnail = ThumbnailUtils.extractThumbnail(((BitmapDrawable) ((puzzle.PuzzlePiece) puzzleActivity.puzzleView.getPuzzlePieces().get(0)).drawable).getBitmap(), 100, 100);
               puzzleActivity.filterThumbnails.addAll(io.FilterUtils.getFilterThumbnails(thumbnail));
            } catch (Exception e) {
               e.printStackTrace();
            }

            return result;
         case 2:
            result = null;
            voids = (Void[])objects;

            try {
               // Uses the piece currently being handled; if there is none, the null access throws
               // and is caught below.
               Bitmap thumbnail = ThumbnailUtils.extractThumbnail(((BitmapDrawable) this.activity.puzzleView.getHandlingPiece().drawable).getBitmap(), 100, 100);
               // Any failure here leaves result null, and onPostExecute then only hides the loading view.
               result = io.FilterUtils.getFilterThumbnails(thumbnail);
            } catch (Exception e) {
               e.printStackTrace();
            }

            return result;
         default:
            // Expects a Bitmap array with at least two entries; the output takes the first
            // bitmap's size, and the second is stretched over the same rectangle on top of it.
            bitmaps = (Bitmap[])objects;
            Bitmap p1 = (Bitmap)bitmaps[0];
            Bitmap p2 = (Bitmap)bitmaps[1];
            Bitmap resultBitmap = Bitmap.createBitmap(p1.getWidth(), p1.getHeight(), Config.ARGB_8888);
            Canvas canvas = new Canvas(resultBitmap);
            RectF area = new RectF(0.0F, 0.0F, (float) p1.getWidth(), (float) p1.getHeight());
            String savedPath = null;
            canvas.drawBitmap(p1, (Rect) null, area, (Paint) null);
            area = new RectF(0.0F, 0.0F, (float) p1.getWidth(), (float) p1.getHeight());
            canvas.drawBitmap(p2, (Rect) null, area, (Paint) null);
            // Both inputs are recycled once drawn, so the caller must not use them after passing
            // them in.
            p1.recycle();
            p2.recycle();
            // The directory becomes the public Downloads folder plus "/Download/Video Collage",
            // because "/Download" is appended before the subfolder.
            String downloadDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).toString() + "/Download";
            File directory = new File(util.Strings.concat(downloadDir, "/Video Collage"));
            if (!directory.exists()) {
               directory.mkdirs();
            }

            File savedFile;
            try {
               // The name is the current time as yyyyMMdd_HHmmss, so two saves within one second
               // target the same file and the later write overwrites the earlier.
               savedFile = new File(downloadDir + "/Video Collage/" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ENGLISH).format(new Date()) + ".png");
               savedFile.createNewFile();
               FileOutputStream fos = new FileOutputStream(savedFile);
               resultBitmap.compress(CompressFormat.PNG, 100, (OutputStream) fos);
               fos.flush();
               fos.close();
            } catch (Exception e) {
               e.printStackTrace();
               // Any write failure nulls savedFile, which skips the scan and leaves savedPath
               // null.
               savedFile = null;
            }

            // resultBitmap is recycled on every branch, and savedPath is set only when the scan
            // request was made without an exception.
            if (savedFile != null && savedFile.exists()) {
               try {
                  MediaScannerConnection.scanFile(this.activity.getApplicationContext(), new String[]{savedFile.getAbsolutePath()}, null, new MediaScanListener(0));
                  resultBitmap.recycle();
                  savedPath = savedFile.getAbsolutePath();
               } catch (Exception e) {
                  resultBitmap.recycle();
               }
            } else {
               resultBitmap.recycle();
            }
            // onPostExecute passes whatever this returns, null included, as the "path" extra.
            return savedPath;
      }
   }

   public void onPostExecute(Object result) {
      switch (this.mode) {
         case 0:
            PuzzleViewActivity activity = this.activity;
            List data = (List)result;
            try {
               int index = 0;
               // Result i goes to puzzle piece i, which relies on originalDrawables and the pieces
               // sharing order; more results than pieces makes get throw, leaving earlier pieces
               // updated.
               for(int count = data.size(); index < count; ++index) {
                  Bitmap bitmap = (Bitmap)data.get(index);
                  BitmapDrawable drawable = new BitmapDrawable(activity.getResources(), bitmap);
                  drawable.setAntiAlias(true);
                  drawable.setFilterBitmap(true);
                  ((puzzle.PuzzlePiece) activity.puzzleView.getPuzzlePieces().get(index)).setDrawable(drawable);
               }
            } catch (Exception e) {
               e.printStackTrace();
            }

            // Redraw and hiding the loading view still run after a failure, so whatever pieces
            // were updated are shown.
            activity.puzzleView.invalidate();
            activity.showLoading(false);
            break;
         case 1:
            PuzzleViewActivity puzzleActivity;
            puzzleActivity = this.activity;
            io.FilterAdapter adapter = new io.FilterAdapter(puzzleActivity.filterThumbnails, puzzleActivity, puzzleActivity.getApplicationContext(), Arrays.asList(io.FilterUtils.FILTERS));
            puzzleActivity.filterRecyclerView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
            // The tools panel slides out and the filter panel slides in, with the adapter reading
            // the thumbnails filled in the background.
            puzzleActivity.slideDown(puzzleActivity.toolsLayout);
            puzzleActivity.slideUp(puzzleActivity.filterLayout);
            puzzleActivity.showLoading(false);
            puzzleActivity.puzzleView.setLocked(false);
            puzzleActivity.puzzleView.setTouchEnable(false);
            break;
         case 2:
            List thumbnails = (List)result;
            this.activity.showLoading(false);
            // The dialog opens only if thumbnails were built and a piece is still being handled,
            // because the selection can change while the task runs.
            if (thumbnails != null) {
               PuzzleViewActivity filterActivity = this.activity;
               if (filterActivity.puzzleView.getHandlingPiece() != null) {
                  try {
                     // The dialog gets the piece's full bitmap, the thumbnails and the activity as
                     // its listener.
                     Bitmap pieceBitmap = ((BitmapDrawable) filterActivity.puzzleView.getHandlingPiece().drawable).getBitmap();
                     io.FilterDialogFragment dialog = new io.FilterDialogFragment();
                     dialog.bitmap = pieceBitmap;
                     dialog.listener = filterActivity;
                     dialog.thumbnails = thumbnails;
                     dialog.show(filterActivity.getSupportFragmentManager(), "FilterDialogFragment");
                  } catch (Exception e) {
                     e.printStackTrace();
                  }
               }
            }

            return;
         default:
            PuzzleViewActivity saveActivity = this.activity;
            String imagePath = (String) result;
            saveActivity.showLoading(false);
            // Opens the save-and-share screen with the saved file's path under the "path" key.
            Intent intent = new Intent((Context) saveActivity, ActivitySaveShareImage.class);
            intent.putExtra("path", imagePath);
            saveActivity.startActivity(intent);
      }

   }


}
