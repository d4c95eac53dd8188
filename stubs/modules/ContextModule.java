// Stand-in for Play Core's app-update context module (com.google.android.play:app-update).
package modules;

import android.content.Context;

public class ContextModule {
    public final Context b;
    // The holder ActivityMain's generation wraps its context in.
    public Object contextHolder;

    public ContextModule(Context context) {
        this.b = context;
    }
}
