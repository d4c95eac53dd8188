// Stands in for Google Play services Tasks (its listener and continuation interfaces).
package tasks;

/** Maps a completed task to the next task (the PendingTask form). */
public interface ContinuationStep {
    Object then(PendingTask task) throws Exception;
}
