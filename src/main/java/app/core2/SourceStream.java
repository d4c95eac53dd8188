package app.core2;

import streams.Stream;

/** The upstream a relaying stream collects from. */
public interface SourceStream extends Stream {
}
