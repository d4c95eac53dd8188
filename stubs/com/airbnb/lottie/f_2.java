// Stands in for Firebase Remote Config (the task that applies new settings, setConfigSettingsAsync)
// under the obfuscated name the tree gives it.
package com.airbnb.lottie;

import java.util.concurrent.Callable;

import androidx.emoji2.text.w_2;
import remoteconfig.RemoteConfig;

/** Mode 2 applies settings to a remote config; run it on the config's executor. */
public final class f_2 implements Callable<Void> {
    public final Object target;
    public final Object value;
    public final int mode;

    public f_2(Object target, Object value, int mode) {
        this.target = target;
        this.value = value;
        this.mode = mode;
    }

    @Override
    public Void call() {
        if (mode == 2) {
            ((RemoteConfig) target).setConfigSettings((w_2) value);
        }
        return null;
    }
}
