/*
 * Runnable that, when run, passes its stored settings supplier to initialize on the owning
 * CrashCore; mode 0 and every other mode value make the same call, so only owner and request
 * matter.
 */
package app.core;

import config.SettingsSupplier;

public final class DeferredCall implements Runnable {
    public final int mode;
    public final CrashCore owner;
    public final SettingsSupplier request;

    public DeferredCall(CrashCore svc, SettingsSupplier request, int mode) {
        this.mode = mode;
        this.owner = svc;
        this.request = request;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                this.owner.initialize(this.request);
                return;
            default:
                this.owner.initialize(this.request);
                return;
        }
    }
}
