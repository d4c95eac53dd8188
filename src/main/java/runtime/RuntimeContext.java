/*
 * Pairs an Android Context with its runtime settings; both references are stored as passed and
 * fixed at construction.
 */
package runtime;

import android.content.Context;

/** A context together with the runtime settings made for it. */
public final class RuntimeContext {
    public final Context context;
    public final RuntimeConfig config;

    public RuntimeContext(Context context, RuntimeConfig config) {
        this.context = context;
        this.config = config;
    }
}
