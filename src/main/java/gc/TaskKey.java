/*
 * Stores a task's result once: complete ignores every call after the first.
 */
package gc;

/**
 * The completion side of a task: complete sets its result once.
 */
public class TaskKey {
    public Object result;
    public boolean complete;

    public void complete(Object result) {
        if (!this.complete) {
            this.complete = true;
            this.result = result;
        }
    }
}
