/*
 * A Runnable that gives the renderer listener stored in the dispatcher's second field a
 * decoder-initialized notice: the decoder name, the time it finished and how long initialization
 * took, both in milliseconds.
 */
package events;

import android.support.v4.media.k_2;

import render.RendererListener;

/** Posted renderer event: a decoder was initialized. */
public final class DecoderInitEvent implements Runnable {
    public final k_2 dispatcher;
    public final String decoderName;
    public final long initializedTimestampMs;
    public final long initializationDurationMs;
    public final int kind;

    public DecoderInitEvent(k_2 dispatcher, String decoderName, long initializedTimestampMs, long initializationDurationMs, int kind) {
        this.dispatcher = dispatcher;
        this.decoderName = decoderName;
        this.initializedTimestampMs = initializedTimestampMs;
        this.initializationDurationMs = initializationDurationMs;
        this.kind = kind;
    }

    /**
     * The cast expects the dispatcher's second field to hold a RendererListener; anything else
     * throws ClassCastException when the event runs.
     */
    @Override
    public void run() {
        ((RendererListener) dispatcher.second).onDecoderInitialized(decoderName, initializedTimestampMs, initializationDurationMs);
    }
}
