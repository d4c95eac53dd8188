/*
 * Stores the runner as a plain Object, with no type check.
 */
package app.measurement;

/**
 * Ties a logging call to the running measurement service.
 */
public class TaskState {
    public Object runner;

    public TaskState(Object runner) {
        this.runner = runner;
    }
}
