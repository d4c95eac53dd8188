/*
 * Keeps an ordered list of listeners; addListener appends without checking for duplicates or null.
 */
package scheduler;

import java.util.ArrayList;
import java.util.List;

import adapter.ListenerAdapter;

/** A scheduler that tells its listeners about the work it runs. */
public class TaskScheduler {
    public final List<ListenerAdapter> listeners = new ArrayList<>();

    public void addListener(ListenerAdapter listener) {
        listeners.add(listener);
    }
}
