// Stand-in for Play's OnSuccessListener (tasks.*: Play services / Play Core tasks).
package tasks;

public interface SuccessListener {
    void onSuccess(Object result);
}
