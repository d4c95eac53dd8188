package ts;

import extractor.ExtractorOutput;
import util.ParsableBytes;
import util.TimestampAdjuster;

/** Reads the program map table found at one PID; each table read lowers the count expected. */
public final class PmtReader implements SectionPayloadReader {
    public final TsExtractor extractor;
    public final int pid;

    public PmtReader(TsExtractor extractor, int pid) {
        this.extractor = extractor;
        this.pid = pid;
    }

    @Override
    public void init(TimestampAdjuster timestampAdjuster, ExtractorOutput output, TrackIdGenerator idGenerator) {
    }

    @Override
    public void consume(ParsableBytes data) {
        if (extractor.remainingPmts > 0) {
            extractor.remainingPmts--;
        }
    }
}
