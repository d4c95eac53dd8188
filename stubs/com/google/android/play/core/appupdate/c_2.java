// Stand-in for Play Core's install-state listener registry (com.google.android.play:app-update).
// Install states only come from a Play Store download, which the host never starts.
package com.google.android.play.core.appupdate;

import java.util.HashSet;
import java.util.Set;

public final class c_2 {
    public final PlayCoreLogger a = new PlayCoreLogger("AppUpdateListenerRegistry");
    public final Set d = new HashSet();

    /** Play Core (un)registers its broadcast receiver here as the set fills or empties; none here. */
    public final void a() {
    }

    public final synchronized void c(Object listener) {
        a.c("unregisterListener");
        d.remove(listener);
        a();
    }
}
