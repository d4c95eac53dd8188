// Stand-in for Play Core's InstallState (com.google.android.play:app-update).
package com.google.android.play.core.install;

public final class zza {
    // Install status: 11 DOWNLOADED, 4 INSTALLED, ...
    public final int a;

    public zza(int installStatus) {
        this.a = installStatus;
    }
}
