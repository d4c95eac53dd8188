// Stands in for Google Play services Tasks (its listener and continuation interfaces).
package tasks;

/** Maps a completed task to a value (continueWith) or to the next task (continueWithTask). */
public interface Continuation {
    Object then(Task task) throws Exception;
}
