/*
 * Does not wait: it checks isSuccessful at once. Success returns getResult, and failure throws
 * getError wrapped in ExecutionException, as a Future's get would.
 */
package crashreport;

import java.util.concurrent.ExecutionException;

import tasks.PendingTask;

/** Gives a finished task's outcome: its result, or its error as an ExecutionException. */
public final class TaskAwaiter {
    private TaskAwaiter() {
    }

    public static Object await(PendingTask task) throws ExecutionException {
        if (!task.isSuccessful()) {
            throw new ExecutionException(task.getError());
        }
        return task.getResult();
    }
}
