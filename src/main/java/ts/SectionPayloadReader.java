package ts;

import extractor.ExtractorOutput;
import util.ParsableBytes;
import util.TimestampAdjuster;

/** Reads the payload of the sections of one transport-stream table. */
public interface SectionPayloadReader {
    void init(TimestampAdjuster timestampAdjuster, ExtractorOutput output, TrackIdGenerator idGenerator);

    void consume(ParsableBytes data);
}
