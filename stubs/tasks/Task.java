// Stands in for Google Play services Tasks (com.google.android.gms.tasks.Task), which the tree
// names tasks.*. PendingTask, PendingResult and UpdateTask are the same task under other names, and
// TaskImpl is the one concrete class, so a task can be handed to any of these names.
package tasks;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

/**
 * The result of an asynchronous operation. It completes once, with a result, an exception or as
 * canceled. Listeners added before completion run when it completes, listeners added after run at
 * once; each runs on its executor (the main thread unless one is given).
 */
public abstract class Task {
    public final Object lock = new Object();
    public boolean complete;
    public boolean canceled;
    public Object result;
    public Exception exception;
    private final List<Runnable> pending = new ArrayList<>();

    public final boolean isComplete() {
        synchronized (lock) {
            return complete;
        }
    }

    /** Complete, not canceled and without an exception. */
    public final boolean isSuccessful() {
        synchronized (lock) {
            return complete && !canceled && exception == null;
        }
    }

    /** The result; throws if the task is not complete, was canceled or failed. */
    public final Object getResult() {
        synchronized (lock) {
            if (!complete) {
                throw new IllegalStateException("Task is not yet complete");
            }
            if (canceled) {
                throw new CancellationException("Task is already canceled.");
            }
            if (exception != null) {
                throw new RuntimeExecutionException(exception);
            }
            return result;
        }
    }

    public final Exception getException() {
        synchronized (lock) {
            return exception;
        }
    }

    public final Exception getError() {
        return getException();
    }

    // ---- completion, used by TaskSource ----

    final boolean finish(Object value, Exception error, boolean cancel) {
        List<Runnable> toRun;
        synchronized (lock) {
            if (complete) {
                return false;
            }
            complete = true;
            result = value;
            exception = error;
            canceled = cancel;
            toRun = new ArrayList<>(pending);
            pending.clear();
        }
        for (Runnable r : toRun) {
            r.run();
        }
        return true;
    }

    private void whenComplete(Executor executor, Runnable action) {
        Runnable posted = () -> executor.execute(action);
        synchronized (lock) {
            if (!complete) {
                pending.add(posted);
                return;
            }
        }
        posted.run();
    }

    // ---- listeners ----

    public final Task addOnCompleteListener(OnCompleteListener listener) {
        return addOnCompleteListener(TaskExecutors.MAIN_THREAD, listener);
    }

    /** The activity form: the listener runs on the main thread. */
    public final Task addOnCompleteListener(Activity activity, OnCompleteListener listener) {
        // The activity is ignored, so the listener stays registered; Play services Tasks removes
        // it when the activity stops.
        return addOnCompleteListener(TaskExecutors.MAIN_THREAD, listener);
    }

    public final Task addOnCompleteListener(Executor executor, OnCompleteListener listener) {
        whenComplete(executor, () -> listener.onComplete(this));
        return this;
    }

    public final Task addOnCompleteListener(CompletionListener listener) {
        whenComplete(TaskExecutors.MAIN_THREAD, () -> listener.onComplete((PendingTask) this));
        return this;
    }

    public final Task addOnSuccessListener(SuccessListener listener) {
        return addOnSuccessListener(TaskExecutors.MAIN_THREAD, listener);
    }

    /**
     * As with the complete listener, the activity is ignored and never unregisters this listener,
     * unlike Play services Tasks.
     */
    public final Task addOnSuccessListener(Activity activity, SuccessListener listener) {
        return addOnSuccessListener(TaskExecutors.MAIN_THREAD, listener);
    }

    public final Task addOnSuccessListener(Executor executor, SuccessListener listener) {
        whenComplete(executor, () -> {
            if (isSuccessful()) {
                listener.onSuccess(result);
            }
        });
        return this;
    }

    public final Task addOnFailureListener(FailureListener listener) {
        return addOnFailureListener(TaskExecutors.MAIN_THREAD, listener);
    }

    /**
     * The activity is ignored here too; Play services Tasks drops such a listener at the
     * activity's onStop.
     */
    public final Task addOnFailureListener(Activity activity, FailureListener listener) {
        return addOnFailureListener(TaskExecutors.MAIN_THREAD, listener);
    }

    public final Task addOnFailureListener(Executor executor, FailureListener listener) {
        whenComplete(executor, () -> {
            Exception error = getException();
            if (error != null) {
                listener.onFailure(error);
            }
        });
        return this;
    }

    public final Task addFailureListener(FailureListener listener) {
        return addOnFailureListener(listener);
    }

    // ---- continuations ----

    /** A task completed with what the continuation returns for this task. */
    public final TaskImpl continueWith(Executor executor, Continuation continuation) {
        TaskSource next = new TaskSource();
        whenComplete(executor, () -> {
            try {
                next.setResult(continuation.then(this));
            } catch (Exception e) {
                // A RuntimeExecutionException from the continuation is kept whole here; Play
                // services Tasks fails the next task with its cause instead.
                next.setException(e);
            }
        });
        return next.getTask();
    }

    public final TaskImpl continueWith(Continuation continuation) {
        return continueWith(TaskExecutors.MAIN_THREAD, continuation);
    }

    /** A task that follows the task the continuation returns for this task. */
    public final TaskImpl continueWithTask(Executor executor, Continuation continuation) {
        TaskSource next = new TaskSource();
        whenComplete(executor, () -> {
            try {
                Task following = (Task) continuation.then(this);
                if (following == null) {
                    next.setException(new NullPointerException("Continuation returned null"));
                    return;
                }
                following.whenComplete(TaskExecutors.DIRECT, () -> next.copyFrom(following));
            } catch (Exception e) {
                // As in continueWith, a RuntimeExecutionException is not unwrapped to its cause
                // here, unlike Play services Tasks.
                next.setException(e);
            }
        });
        return next.getTask();
    }

    public final TaskImpl continueWithTask(Executor executor, ContinuationStep continuation) {
        return continueWithTask(executor, (Continuation) task -> continuation.then((PendingTask) task));
    }
}
