// Stand-in for Play Core's app-update context module as the home screen builds it
// (com.google.android.play:app-update).
package support;

import android.content.Context;

import modules.ContextModule;

public final class ContextHolder extends ContextModule {
    public ContextHolder(Context context) {
        super(context);
    }
}
