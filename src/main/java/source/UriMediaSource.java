/*
 * Builds a ProgressiveMediaSource for a MediaItem made from the URI, using the given data source
 * factory and extractors, and wraps it so the player sees one source that passes all work to it.
 */
package source;

import android.net.Uri;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.WrappingMediaSource;
import com.google.android.exoplayer2.upstream.DataSource;

/**
 * A progressive media file at a URI, read through the given data source factory.
 */
public class UriMediaSource extends WrappingMediaSource {
    public UriMediaSource(Uri uri, DataSource.Factory dataSourceFactory, ExtractorsFactory extractors) {
        super(new ProgressiveMediaSource.Factory(dataSourceFactory, extractors).createMediaSource(MediaItem.fromUri(uri)));
    }
}
