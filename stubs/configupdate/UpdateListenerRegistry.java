// Stands in for Firebase Remote Config (ConfigRealtimeHandler: the real-time update listeners).
package configupdate;

import java.util.LinkedHashSet;
import java.util.Set;

import yb.a_2;
import yb.b_2;

/**
 * The update listeners of one remote config. Callers add to listeners and call startListening
 * while holding this object's lock. There is no update stream here: the config owner calls
 * notifyUpdate when a fetch brings changed keys.
 */
public final class UpdateListenerRegistry {
    public final Set<b_2> listeners = new LinkedHashSet<>();

    /** Listening starts with the first listener; there is no stream to open. */
    public synchronized void startListening() {
    }

    public void notifyUpdate(a_2 update) {
        Set<b_2> snapshot;
        synchronized (this) {
            if (listeners.isEmpty() || update.a.isEmpty()) {
                return;
            }
            snapshot = new LinkedHashSet<>(listeners);
        }
        for (b_2 listener : snapshot) {
            listener.b(update);
        }
    }
}
