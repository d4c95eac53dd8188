/*
 * Declares the failure callback of a task, which receives the exception.
 */
package gc;

/**
 * Told when a task failed.
 */
public interface Callback {
    void onFailure(Exception exception);
}
