// Stands in for Google Play services Tasks (the task implementation) under one of the tree's
// names; see Task.
package tasks;

/** The task implementation under the name the remote-config callers use. */
public abstract class PendingResultImpl extends UpdateTask {
}
