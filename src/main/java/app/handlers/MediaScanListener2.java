/*
 * Receives media scanner callbacks for the saved PNG. Both the connection event and the completion
 * event are ignored.
 */
package app.handlers;

import android.media.MediaScannerConnection;
import android.net.Uri;

public final class MediaScanListener2 implements MediaScannerConnection.MediaScannerConnectionClient {
    @Override
    public final void onMediaScannerConnected() {
    }

    @Override
    public final void onScanCompleted(String str, Uri uri) {
    }
}
