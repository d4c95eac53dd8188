// Stands in for Google Play services Tasks (com.google.android.gms.tasks.TaskExecutors).
package tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/** Executors for task listeners. */
public final class TaskExecutors {
    /** Posts to the main looper. */
    public static final Executor MAIN_THREAD = command -> new Handler(Looper.getMainLooper()).post(command);

    /** Runs on the calling thread. */
    public static final Executor DIRECT = Runnable::run;

    private TaskExecutors() {
    }
}
