/*
 * Scanner client with empty callbacks, given to scanFile by saveImage, so neither the connection
 * nor scan completion triggers anything.
 */
package app.callbacks;

import android.media.MediaScannerConnection;
import android.net.Uri;

public final class EmptyScanListener implements MediaScannerConnection.MediaScannerConnectionClient {
    @Override
    public void onScanCompleted(String str, Uri uri) {
    }

    @Override
    public void onMediaScannerConnected() {
    }
}
