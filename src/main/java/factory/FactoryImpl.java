/*
 * An immutable pair of a context and its settings, both fixed at construction; it does no work
 * itself.
 */
package factory;

import android.content.Context;

/** A component built from a context and its provided settings. */
public final class FactoryImpl {
    public final Context context;
    public final FactoryConfig config;

    public FactoryImpl(Context context, FactoryConfig config) {
        this.context = context;
        this.config = config;
    }
}
