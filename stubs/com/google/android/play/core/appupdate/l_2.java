// Stand-in for two Play Core app-update values under one short name: AppUpdateOptions (the update
// type, as ActivityMain builds it) and the context the update service is made for.
package com.google.android.play.core.appupdate;

import android.content.Context;

public final class l_2 {
    public final int type;
    public final Context a;

    public l_2(int type) {
        this.type = type;
        this.a = null;
    }

    public l_2(Context context) {
        this.type = 0;
        this.a = context;
    }
}
