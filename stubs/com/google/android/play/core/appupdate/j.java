// Stand-in for Play Core's app-update service client (com.google.android.play:app-update). The host
// has no Play Store to bind to, so the binder a stays null and requests fail with error -9.
package com.google.android.play.core.appupdate;

import android.content.Context;

import services.ServiceBinder;

public class j {
    public static final PlayCoreLogger e = new PlayCoreLogger("AppUpdateService");
    public ServiceBinder a;
    public final Context c;

    public j(Context context, k_2 service) {
        this.c = context;
    }
}
