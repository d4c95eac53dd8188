/*
 * Single-method interface that returns the id info lookup as a PendingTask.
 */
package appset;

import tasks.PendingTask;

/** Gives the app-set id info as a task. */
public interface IdInfoProvider {
    PendingTask getIdInfo();
}
