/*
 * Describes an app for installation storage: subclasses supply the availability check and the
 * installation id, and callers set the context field directly.
 */
package identity;

import android.content.Context;

/** The app whose Firebase installation is persisted: its context and its installation key. */
public abstract class InstallationIdentity {
    public Context context;

    /** Fails when the app has been deleted. */
    public abstract void checkAvailable();

    public abstract String getInstallationId();
}
