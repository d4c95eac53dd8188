// Stands in for Google Play services Tasks (its listener and continuation interfaces).
package tasks;

/** Called with the result when the task succeeds. */
public interface SuccessListener {
    void onSuccess(Object result);
}
