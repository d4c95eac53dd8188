// Stands in for Google Play services Tasks (com.google.android.gms.tasks.Task) under another of
// the tree's names; see Task.
package tasks;

/** A Task under the name the remote-config callers use. */
public abstract class PendingResult extends PendingTask {
}
