// Stands in for Google Play services Tasks (its listener and continuation interfaces).
package tasks;

/** Called with the exception when the task fails. */
public interface FailureListener {
    void onFailure(Exception e);
}
