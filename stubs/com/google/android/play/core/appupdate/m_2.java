// Stand-in for Play Core's AppUpdateOptions (com.google.android.play:app-update).
package com.google.android.play.core.appupdate;

public final class m_2 {
    // 0 FLEXIBLE, 1 IMMEDIATE.
    public final int type;

    private m_2(int type) {
        this.type = type;
    }

    public static m_2 a(int type) {
        return new m_2(type);
    }
}
