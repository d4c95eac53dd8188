/*
 * Declares the success callback of a task, which receives its result.
 */
package gc;

/**
 * Told when a task succeeded.
 */
public interface Tracker {
    void onSuccess(Object result);
}
