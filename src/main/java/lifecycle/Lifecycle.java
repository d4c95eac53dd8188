/*
 * A callback that gets the source, its request headers and the target track output together once a
 * sample is read.
 */
package lifecycle;

import com.google.android.exoplayer2.extractor.TrackOutput;

import headers.RequestHeaders;
import util.SampleSource;

/** Told when a sample has been read from a source into a track. */
public interface Lifecycle {
    void onSampleRead(SampleSource sampleSource, RequestHeaders requestHeaders, TrackOutput trackOutput);
}
