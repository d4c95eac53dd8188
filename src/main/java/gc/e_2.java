/*
 * Declares a callback that receives the exception of a failed task.
 */
package gc;

/**
 * Told when a task failed.
 */
public interface e_2 {
    void onFailure(Exception exception);
}
