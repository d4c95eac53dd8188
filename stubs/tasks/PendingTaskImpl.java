// Stands in for Google Play services Tasks (the task implementation) under one of the tree's
// names; see Task.
package tasks;

/** The task implementation under another name. */
public abstract class PendingTaskImpl extends PendingResultImpl {
}
