// Stands in for Google Play services Tasks (its listener and continuation interfaces).
package tasks;

/** Called once the task completes, whatever the outcome (the PendingTask form). */
public interface CompletionListener {
    void onComplete(PendingTask task);
}
