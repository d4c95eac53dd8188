/*
 * Passes the URI, the data source factory and the extractors factory unchanged to UriMediaSource.
 * Extractors parse the container format of the bytes read through the data source.
 */
package d9;

import android.net.Uri;

import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.upstream.DataSource;

import source.UriMediaSource;

/**
 * A progressive media file at a URI (ExoPlayer's ProgressiveMediaSource).
 */
public final class g_2 extends UriMediaSource {
    public g_2(Uri uri, DataSource.Factory dataSourceFactory, ExtractorsFactory extractors) {
        super(uri, dataSourceFactory, extractors);
    }
}
