// Stand-in for Play Core's app-update service (com.google.android.play:app-update): no Play Store
// service to bind to, so a (the binder, inherited from j) is null.
package com.google.android.play.core.appupdate;

import android.content.Context;

public final class k_2 extends j {
    public k_2(Context context) {
        super(context, null);
    }
}
