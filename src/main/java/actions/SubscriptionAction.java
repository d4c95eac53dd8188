/*
 * A single callback that receives the collector a shared stream is about to feed.
 */
package actions;

import streamcore.SafeStreamCollector;

/** The action a stream runs on its collector before the shared stream is collected (onStart). */
public interface SubscriptionAction {
    void invoke(SafeStreamCollector collector);
}
