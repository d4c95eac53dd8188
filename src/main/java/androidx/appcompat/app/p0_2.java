/*
 * A Runnable that, once posted, reports a released decoder's name to the renderer listener.
 */
package androidx.appcompat.app;

import android.support.v4.media.k_2;

import render.RendererListener;

/** Posted renderer event: a decoder was released (kinds 7 and 14, one per renderer kind). */
public final class p0_2 implements Runnable {
    public final k_2 dispatcher;
    public final String decoderName;
    public final int kind;

    public p0_2(k_2 dispatcher, String decoderName, int kind) {
        this.dispatcher = dispatcher;
        this.decoderName = decoderName;
        this.kind = kind;
    }

    /**
     * The listener is read from the dispatcher's second field at run time and cast, so that field
     * must hold a RendererListener by then.
     */
    @Override
    public void run() {
        ((RendererListener) dispatcher.second).onDecoderReleased(decoderName);
    }
}
