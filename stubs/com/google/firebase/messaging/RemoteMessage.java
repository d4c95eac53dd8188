// Stands in for Firebase Cloud Messaging (com.google.firebase.messaging.RemoteMessage).
package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

import lf.i_2;

/** A received message: b = its bundle, f = its notification once read, N() = its data. */
public final class RemoteMessage {
    public final Bundle b;
    public i_2 f;
    private Map<String, String> data;

    public RemoteMessage(Bundle bundle) {
        this.b = bundle;
    }

    /** getData: the bundle's string entries other than the "google.", "gcm." and "from" keys. */
    public Map<String, String> N() {
        if (data == null) {
            Map<String, String> map = new HashMap<>();
            for (String key : b.keySet()) {
                Object value = b.get(key);
                if (value instanceof String && !key.startsWith("google.") && !key.startsWith("gcm.")
                        && !key.equals("from") && !key.equals("message_type") && !key.equals("collapse_key")) {
                    map.put(key, (String) value);
                }
            }
            data = map;
        }
        return data;
    }
}
