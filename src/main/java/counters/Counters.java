/*
 * Four public int tallies that start at zero and are changed directly by whoever holds the object.
 */
package counters;

/** Counts of a renderer's decoder work (DecoderCounters). */
public final class Counters {
    public int decoderInitCount;
    public int decoderReleaseCount;
    public int renderedOutputBufferCount;
    public int droppedBufferCount;
}
