// Stand-in for two Play Core app-update internals under one short name: the provider of the context
// module (f_2(module)), and a posted request of ActivityMain's generation (five arguments).
package com.google.android.play.core.appupdate;

import inject.InstanceProvider;
import inject.ValueProvider;
import modules.ContextModule;

public class f_2 implements ValueProvider, InstanceProvider, Runnable {
    public final ContextModule b;

    public f_2(ContextModule module) {
        this.b = module;
    }

    public f_2(Object service, Object taskSource, Object callbackSource, Object request, int kind) {
        this.b = null;
    }

    /** The application context the update component is built for. */
    @Override
    public Object get() {
        return b.b;
    }

    /** The update service's context value that the module provides. */
    @Override
    public Object createUpdateManager() {
        if (b.b == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return new l_2((android.content.Context) b.b);
    }

    /** The request would go to the Play Store service, which the host never binds. */
    @Override
    public void run() {
    }
}
