// Stand-in for Play Core's posted update requests (com.google.android.play:app-update). They run on
// the service binder's thread, which exists only when the Play Store service is bound: never here.
package com.google.android.play.core.appupdate;

public final class g_2 implements Runnable {
    public g_2(Object service, Object taskSource, Object callbackSource, Object request, int kind) {
    }

    /** The request would go to the Play Store service, which the host never binds. */
    @Override
    public void run() {
    }
}
