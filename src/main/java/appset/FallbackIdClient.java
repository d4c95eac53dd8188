/*
 * Abstract client whose requestInfo returns the id lookup as a pending task for callers to
 * observe.
 */
package appset;

import tasks.PendingTask;

/**
 * The app-set id client used when the Play services one is unavailable.
 */
public abstract class FallbackIdClient {
    public abstract PendingTask requestInfo();
}
