/*
 * Holds a context and, on every get call, builds a new e_2 from a k_2 over that context, a new c_2
 * and the context itself.
 */
package factories;

import android.content.Context;

/**
 * Creates the app-update manager for the application context.
 */
public final class AppUpdateFactory {
    public final Context context;

    public AppUpdateFactory(Context context) {
        this.context = context;
    }

    public Object get() {
        return new com.google.android.play.core.appupdate.e_2(new com.google.android.play.core.appupdate.k_2(this.context),
                new com.google.android.play.core.appupdate.c_2(), this.context);
    }
}
