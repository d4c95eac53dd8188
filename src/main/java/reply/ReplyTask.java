/*
 * A Runnable that reports a failed typeface request, with its code, to a FontCallback when run, so
 * the report can be posted to another thread.
 */
package reply;

import android.support.v4.media.k_2;

import callback.FontCallback;

/** Posted font reply (kind 5): the request failed with code. */
public final class ReplyTask implements Runnable {
    public final k_2 dispatcher;
    public final FontCallback callback;
    public final int code;
    public final int kind;

    public ReplyTask(k_2 dispatcher, FontCallback callback, int code, int kind, int unused) {
        this.dispatcher = dispatcher;
        this.callback = callback;
        this.code = code;
        this.kind = kind;
    }

    @Override
    public void run() {
        // This runs on whichever thread executes the task; nothing here switches threads.
        callback.onTypefaceRequestFailed(code);
    }
}
