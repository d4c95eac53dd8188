/*
 * Pairs a Context with an untyped config object; both are fixed at construction and exposed
 * directly as fields.
 */
package session;

import android.content.Context;

/** The session factory of a store, on the application context. */
public class SessionImpl implements SessionFactory {
    public final Context context;
    public final Object config;

    public SessionImpl(Context context, Object config) {
        this.context = context;
        this.config = config;
    }
}
