/*
 * Static helper returning a Handler.createAsync handler, whose messages are not held back by
 * synchronization barriers.
 */
package bn;

import android.os.Handler;
import android.os.Looper;

/**
 * Creates handlers.
 */
public final class d_2 {
    private d_2() {
    }

    public static Handler f(Looper looper) {
        return Handler.createAsync(looper);
    }
}
