// Stands in for Google Play services Tasks (its listener and continuation interfaces).
package tasks;

/** Called once the task completes, whatever the outcome. */
public interface OnCompleteListener {
    void onComplete(Task task);
}
