// Stands in for Firebase Remote Config (RemoteConfigComponent: one FirebaseRemoteConfig per
// namespace of the default app).
package remoteconfig;

import java.util.HashMap;
import java.util.Map;

import platform.AppInstance;

/** get(namespace) gives the config of that namespace, made once; "firebase" is the default. */
public final class RemoteConfigComponent {
    private final AppInstance app;
    private final Map<String, RemoteConfig> configs = new HashMap<>();

    public RemoteConfigComponent(AppInstance app) {
        this.app = app;
    }

    public synchronized RemoteConfig get(String namespace) {
        RemoteConfig config = configs.get(namespace);
        if (config == null) {
            config = new RemoteConfig(app.getApplicationContext(), namespace);
            configs.put(namespace, config);
        }
        return config;
    }
}
