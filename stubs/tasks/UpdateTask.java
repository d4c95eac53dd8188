// Stand-in for Play Core's Task (com.google.android.play:app-update): an already finished task whose
// listeners are called on their executor, or on the main thread when none is given.
package tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class UpdateTask {
    private final Object result;
    private final Exception exception;

    private UpdateTask(Object result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    public static UpdateTask forResult(Object result) {
        return new UpdateTask(result, null);
    }

    public static UpdateTask forException(Exception exception) {
        return new UpdateTask(null, exception);
    }

    public UpdateTask addOnSuccessListener(Executor executor, SuccessListener listener) {
        if (exception == null) {
            executor.execute(() -> listener.onSuccess(result));
        }
        return this;
    }

    public UpdateTask addOnFailureListener(FailureListener listener) {
        if (exception != null) {
            onMainThread(() -> listener.onFailure(exception));
        }
        return this;
    }

    private static void onMainThread(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
