// Stand-in for two Play Core app-update internals under one short name: the provider of the context
// module (f_2(module)), and a posted request of ActivityMain's generation (five arguments).
package com.google.android.play.core.appupdate;

import inject.ValueProvider;
import modules.ContextModule;

public class f_2 implements ValueProvider, Runnable {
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

    /** The request would go to the Play Store service, which the host never binds. */
    @Override
    public void run() {
    }
}
