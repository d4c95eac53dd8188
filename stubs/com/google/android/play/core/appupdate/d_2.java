// Stand-in for two Play Core app-update providers under one short name (com.google.android.play:
// app-update): kind 0 makes the install-state listener registry, kind 1 hands out the
// AppUpdateManager its source provider built.
package com.google.android.play.core.appupdate;

import inject.ValueProvider;

public final class d_2 implements ValueProvider {
    public final ValueProvider source;
    public final int kind;

    public d_2(ValueProvider source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public Object get() {
        return kind == 0 ? new c_2() : (e_2) source.get();
    }
}
