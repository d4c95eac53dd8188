// Stands in for Google Play services Tasks (com.google.android.gms.tasks.TaskCompletionSource).
package tasks;

/** Makes a task and completes it once: with a result, an exception, or as canceled. */
public class TaskSource {
    private final TaskImpl task = new TaskImpl();

    public TaskImpl getTask() {
        return task;
    }

    public void setResult(Object result) {
        if (!task.finish(result, null, false)) {
            throw new IllegalStateException("Task is already complete");
        }
    }

    public boolean trySetResult(Object result) {
        return task.finish(result, null, false);
    }

    public void setException(Exception exception) {
        if (exception == null) {
            throw new NullPointerException("Exception must not be null");
        }
        if (!task.finish(null, exception, false)) {
            throw new IllegalStateException("Task is already complete");
        }
    }

    public boolean trySetException(Exception exception) {
        // A null exception here completes the task successfully; Play services Tasks throws
        // NullPointerException.
        return task.finish(null, exception, false);
    }

    final void copyFrom(Task done) {
        task.finish(done.result, done.exception, done.canceled);
    }

    /** A task already completed with this result (Tasks.forResult). */
    public static TaskImpl forResult(Object result) {
        TaskSource source = new TaskSource();
        source.setResult(result);
        return source.getTask();
    }

    /** A task already failed with this exception (Tasks.forException). */
    public static TaskImpl forException(Exception exception) {
        TaskSource source = new TaskSource();
        source.setException(exception);
        return source.getTask();
    }

    /** Runs the callable on the executor and completes the task with its outcome (Tasks.call). */
    public static TaskImpl call(java.util.concurrent.Executor executor, java.util.concurrent.Callable<?> callable) {
        TaskSource source = new TaskSource();
        executor.execute(() -> {
            try {
                source.setResult(callable.call());
            } catch (Exception e) {
                // An Error here leaves the task incomplete; Play services Tasks fails it with a
                // RuntimeException wrapping the Error.
                source.setException(e);
            }
        });
        return source.getTask();
    }
}
