/*
 * Bundles the downstream collector, the channel that values go into and a kind tag, all fixed at
 * construction.
 */
package relay;

import streams.StreamCollector;

/** Collects a stream into a channel on behalf of a downstream collector. */
public final class RelayCollector implements StreamCollector {
    public final StreamCollector downstream;
    public final OutChannel channel;
    public final int kind;

    public RelayCollector(StreamCollector downstream, OutChannel channel, int kind) {
        this.downstream = downstream;
        this.channel = channel;
        this.kind = kind;
    }
}
