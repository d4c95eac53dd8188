/*
 * Completion callback for MediaScannerConnection scans. Mode 0 does nothing, and any other mode
 * logs the scanned path, or an error when the scanner reports a null path.
 */
package app.handlers;

import android.media.MediaScannerConnection;
import android.net.Uri;
import android.util.Log;

import photo.collage.maker.selfie.beautycamera.creation.MyPhotoShowingActivity;

public final class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {
   public final int mode;

   public MediaScanListener(int mode) {
      this.mode = mode;
   }

   public void onScanCompleted(String path, Uri uri) {
      switch (mode) {
         case 0:
            // PuzzleAsyncTask passes mode 0 when it scans its saved collage, so that scan produces
            // no log.
            int defaultMode = PuzzleAsyncTask.MODE_DEFAULT;
            break;
         default:
            int position = MyPhotoShowingActivity.DEFAULT_POSITION;
            if (path != null) {
               Log.d("MediaScanner", "Scanned file: ".concat(path));
            } else {
               Log.e("MediaScanner", "The scan returned a null route.");
            }
            break;
      }
   }
}
