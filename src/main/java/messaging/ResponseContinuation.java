/*
 * A shared, stateless continuation whose then returns the incoming task itself, so chaining it
 * adds no step and keeps that task's result or failure.
 */
package messaging;

import tasks.Continuation;
import tasks.Task;

/** Passes a reply task on unchanged, so its result or failure reaches the caller. */
public final class ResponseContinuation implements Continuation {
    public static final ResponseContinuation INSTANCE = new ResponseContinuation();

    @Override
    public Object then(Task task) {
        return task;
    }
}
