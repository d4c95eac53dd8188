package util;

/** A source that samples are read from. */
public interface SampleSource {
}
