/*
 * Contract for seeking: extract reports one search step for a target timestamp, and writePadding
 * ends the seek.
 */
package extractor;

import java.io.IOException;

/** Finds the position of a timestamp in a stream (BinarySearchSeeker.TimestampSeeker). */
public interface TimestampSeeker {
    SearchResult extract(ExtractorInput input, long targetTimestamp) throws IOException;

    /** Called when a seek ends; the seeker drops its buffer. */
    void writePadding();
}
