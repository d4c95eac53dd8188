/*
 * Receives media-scan completion callbacks. The kind chosen at construction selects a branch, and
 * each branch only reads a static int from another class, leaving path and uri unused.
 */
package app.callbacks;

import android.media.MediaScannerConnection;
import android.net.Uri;

import gallery.PhotoGridAdapter;
import photo.collage.maker.selfie.beautycamera.creation.MyPhotoShowingActivity;

public final class ScanCompletionListener implements MediaScannerConnection.OnScanCompletedListener {

    public final int kind;

    /**
     * SaveCollageTask passes kind 0.
     */
    public ScanCompletionListener(final int kind) {
        this.kind = kind;
    }

    @Override
    public final void onScanCompleted(final String path, final Uri uri) {
        switch (this.kind) {
            case 0: 
                int i = SaveCollageTask.kindIndex;
                return;
            case 1: 
                int i2 = PhotoGridAdapter.DEFAULT_MODE;
                return;
            default: 
                int i3 = MyPhotoShowingActivity.defaultPosition;
        }
    }
}
