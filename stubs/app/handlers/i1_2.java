// Stands in for Firebase Cloud Messaging (NotificationParams) under an obfuscated name.
package app.handlers;

import android.os.Bundle;

/** The notification part of a message's bundle: the "gcm.n." (or "gcm.notification.") keys. */
public final class i1_2 {
    public final Bundle bundle;

    public i1_2(Bundle bundle) {
        this.bundle = new Bundle(bundle);
    }

    /** True when the bundle carries a notification ("gcm.n.e" is "1"). */
    public static boolean w(Bundle bundle) {
        return "1".equals(bundle.getString("gcm.n.e")) || "1".equals(bundle.getString("gcm.notification.e"));
    }

    public String getString(String name) {
        String value = bundle.getString("gcm.n." + name);
        return value != null ? value : bundle.getString("gcm.notification." + name);
    }
}
