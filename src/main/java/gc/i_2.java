/*
 * Represents a task that is already settled when it is made: forResult and forException build the
 * two outcomes, and the final fields never change afterwards. Listeners are not stored. c and l
 * each post one call to the main looper straight away and return this for chaining, so a listener
 * runs on a later main-thread turn even when it is added from the main thread.
 */
package gc;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * A finished task: it succeeded with a result or failed with an exception. k() tells which, i()
 * gives the result; listeners added later are called on the main looper.
 */
public class i_2 {
    public final boolean successful;
    public final Object result;
    public final Exception exception;

    /**
     * Private, so the factories decide the pairing: a successful task carries no exception and a
     * failed one no result.
     */
    private i_2(boolean successful, Object result, Exception exception) {
        this.successful = successful;
        this.result = result;
        this.exception = exception;
    }

    public static i_2 forResult(Object result) {
        return new i_2(true, result, null);
    }

    public static i_2 forException(Exception exception) {
        return new i_2(false, null, exception);
    }

    public boolean k() {
        return this.successful;
    }

    public Object i() {
        // Reading the result of a failed task throws, with the failure kept as the cause.
        if (!this.successful) {
            throw new IllegalStateException("The task failed", this.exception);
        }
        return this.result;
    }

    public Exception getException() {
        return this.exception;
    }

    /**
     * Adds a failure listener; it runs only when the task failed.
     */
    public i_2 c(e_2 listener) {
        // A successful task posts nothing, so this listener is never called for it.
        if (!this.successful) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onFailure(this.exception));
        }
        return this;
    }

    /**
     * Adds a completion listener for as long as the activity lives.
     */
    public i_2 l(Activity activity, d_2 listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            // Checked when the posted call runs rather than when it is added, so a screen that
            // starts finishing in between is skipped.
            if (!activity.isFinishing()) {
                listener.onComplete(this);
            }
        });
        return this;
    }
}
