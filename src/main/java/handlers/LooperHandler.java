/*
 * Binds an Android Handler to the given looper, so posted messages run on that looper's thread.
 */
package handlers;

import android.os.Handler;
import android.os.Looper;

/** A handler on a given looper; kind tells its users apart. */
public final class LooperHandler extends Handler {
    public final int kind;

    public LooperHandler(Looper looper, int kind) {
        super(looper);
        this.kind = kind;
    }
}
