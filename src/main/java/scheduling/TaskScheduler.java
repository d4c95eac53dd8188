/*
 * Serves as both the context module and the component built from it. The first constructor stores
 * a context and a kind. The second copies both and creates the provider, which only it sets.
 */
package scheduling;

import android.content.Context;

import factories.AppUpdateFactory;

/**
 * The app-update component: built from a context module (kind 19), it provides the update
 * manager through provider. shared is the scheduler's common thread pool.
 */
public class TaskScheduler {
    /**
     * A scheduled pool with one thread, created when the class loads and shared by every user.
     */
    public static final java.util.concurrent.ScheduledExecutorService shared = java.util.concurrent.Executors.newScheduledThreadPool(1);
    /** The component shared by the process, built once by the home screen. */
    public static TaskScheduler component;

    public final Object context;
    public final int kind;
    public Object provider;

    public TaskScheduler(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    public TaskScheduler(TaskScheduler contextModule) {
        this.context = contextModule.context;
        this.kind = contextModule.kind;
        // The cast needs the module's context to be an Android Context, which the first
        // constructor guarantees.
        this.provider = new AppUpdateFactory((Context) contextModule.context);
    }
}
