package dispatch;

import android.support.v4.media.k_2;

import counters.Counters;
import render.RendererListener;

/** Posted renderer event of the other renderer kind: 0 = enabled, 1 = disabled. */
public final class CountersTask implements Runnable {
    public final k_2 dispatcher;
    public final Counters counters;
    public final int kind;

    public CountersTask(k_2 dispatcher, Counters counters, int kind) {
        this.dispatcher = dispatcher;
        this.counters = counters;
        this.kind = kind;
    }

    @Override
    public void run() {
        RendererListener listener = (RendererListener) dispatcher.second;
        if (kind == 0) {
            listener.onEnabled(counters);
        } else {
            listener.onDisabled(counters);
        }
    }
}
