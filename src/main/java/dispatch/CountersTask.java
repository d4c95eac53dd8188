/*
 * Passes dispatcher, counters and kind unchanged to CountersEvent; all behaviour, including what
 * kind selects, lives there.
 */
package dispatch;

import android.support.v4.media.k_2;

import counters.Counters;
import events.CountersEvent;

/** Posted renderer event of the other renderer kind: 0 = enabled, 1 = disabled. */
public final class CountersTask extends CountersEvent {
    public CountersTask(k_2 dispatcher, Counters counters, int kind) {
        super(dispatcher, counters, kind);
    }
}
