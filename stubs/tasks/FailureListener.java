// Stand-in for Play's OnFailureListener (tasks.*: Play services / Play Core tasks).
package tasks;

public interface FailureListener {
    void onFailure(Exception exception);
}
