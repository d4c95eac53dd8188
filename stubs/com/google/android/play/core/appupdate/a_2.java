// Stand-in for Play Core's AppUpdateInfo (com.google.android.play:app-update).
package com.google.android.play.core.appupdate;

import android.app.PendingIntent;

public final class a_2 {
    // Update availability: 1 UPDATE_NOT_AVAILABLE, 2 UPDATE_AVAILABLE, 3 DEVELOPER_TRIGGERED.
    public final int a;
    // Install status: 0 UNKNOWN, 11 DOWNLOADED, 4 INSTALLED, ...
    public final int b;
    // Set once a flow has been started from this info (i by the home screen, e by ActivityMain).
    public boolean i;
    public boolean e;
    public final PendingIntent flowIntent;

    public a_2(int updateAvailability, int installStatus, PendingIntent flowIntent) {
        this.a = updateAvailability;
        this.b = installStatus;
        this.flowIntent = flowIntent;
    }

    /** The intent that starts the update flow, or null when no update of that type is allowed. */
    public PendingIntent a(m_2 options) {
        // The options argument is ignored here; Play Core's AppUpdateInfo picks the immediate or
        // flexible flow intent by its type.
        return a == 2 ? flowIntent : null;
    }

    public PendingIntent a(l_2 options) {
        return a == 2 ? flowIntent : null;
    }
}
