// Stand-in for Play Core's AppUpdateManager (com.google.android.play:app-update): the host has no
// Play Store, so every check answers "no update available".
package com.google.android.play.core.appupdate;

import android.content.Context;

import i9.a_2;
import tasks.UpdateTask;

public final class e_2 {
    public final k_2 a;
    public final c_2 b;
    public final Context c;

    public e_2(k_2 service, c_2 registry, Context context) {
        this.a = service;
        this.b = registry;
        this.c = context;
    }

    /** The update info: availability 1 (UPDATE_NOT_AVAILABLE), install status 0 (UNKNOWN). */
    public final UpdateTask a() {
        j.e.c("requestUpdateInfo(%s)", c.getPackageName());
        return tasks.TaskSource.forResult(new com.google.android.play.core.appupdate.a_2(1, 0, null));
    }

    public final synchronized void b(a_2 listener) {
        b.a.c("registerListener");
        b.d.add(listener);
        b.a();
    }
}
