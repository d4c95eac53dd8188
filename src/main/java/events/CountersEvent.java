/*
 * A Runnable that forwards an enable or disable notice, with its counters, to the renderer
 * listener held in the dispatcher's second field.
 */
package events;

import android.support.v4.media.k_2;

import counters.Counters;
import render.RendererListener;

/** Posted renderer event: kind 0 = enabled, 1 = disabled, with the counters. */
public class CountersEvent implements Runnable {
    public final k_2 dispatcher;
    public final Counters counters;
    public final int kind;

    public CountersEvent(k_2 dispatcher, Counters counters, int kind) {
        this.dispatcher = dispatcher;
        this.counters = counters;
        this.kind = kind;
    }

    @Override
    public void run() {
        RendererListener listener = (RendererListener) dispatcher.second;
        // Any kind other than 0 counts as disabled, not only 1.
        if (kind == 0) {
            listener.onEnabled(counters);
        } else {
            listener.onDisabled(counters);
        }
    }
}
