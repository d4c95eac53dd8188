/*
 * Declares a callback that receives the finished task itself, whatever its outcome.
 */
package gc;

/**
 * Told when a task completed, successfully or not.
 */
public interface d_2 {
    void onComplete(i_2 task);
}
