// Stands in for Firebase Remote Config (com.google.firebase.remoteconfig.FirebaseRemoteConfig): a
// small working replacement that fetches the config from a local JSON file instead of the
// Firebase servers. The file is named by the system property remote.config.file; without it the
// default config that ships with the app (the asset remote_config.json) is fetched.
package remoteconfig;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONException;
import org.json.JSONObject;

import androidx.emoji2.text.w_2;
import configupdate.UpdateListenerRegistry;
import tasks.PendingResultImpl;
import tasks.Task;
import tasks.TaskSource;
import yb.a_2;
import yb.d_2;
import yb.f_2;

/**
 * One namespace of remote config. A fetch reads the JSON document and keeps it as the fetched
 * config; activating makes the fetched config the active one, which getConfigJson returns. A
 * fetch within the minimum fetch interval of the last one reuses the last fetched document. The
 * work runs on this config's own background executor; task listeners run on the main thread.
 */
public final class RemoteConfig extends d_2 {
    /** The system property naming the config file to fetch. */
    public static final String FILE_PROPERTY = "remote.config.file";
    /** The asset fetched when the property is not set. */
    public static final String DEFAULT_ASSET = "remote_config.json";

    public final Executor executor;
    public final UpdateListenerRegistry updateListeners = new UpdateListenerRegistry();
    private final Context context;
    private final String namespace;
    private w_2 settings = new w_2();
    private String fetched;
    private String active;
    private long lastFetchMillis;

    RemoteConfig(Context context, String namespace) {
        this.context = context;
        this.namespace = namespace;
        ExecutorService service = Executors.newSingleThreadExecutor(r -> {
            Thread thread = new Thread(r, "remote-config-" + namespace);
            thread.setDaemon(true);
            return thread;
        });
        this.executor = service;
    }

    public synchronized void setConfigSettings(w_2 settings) {
        this.settings = settings;
    }

    /** Fetches, then activates; the result is true when the active values changed. */
    public PendingResultImpl fetchAndActivate() {
        return TaskSource.call(executor, () -> {
            fetchNow();
            return activateNow();
        });
    }

    /** Fetches without activating. */
    public Task fetch() {
        return TaskSource.call(executor, () -> {
            fetchNow();
            return null;
        });
    }

    /** activate(): makes the last fetched config active; true when the values changed. */
    @Override
    public Task a() {
        return TaskSource.call(executor, this::activateNow);
    }

    /** The active config document, or "" before the first activation. */
    public synchronized String getConfigJson() {
        return active == null ? "" : active;
    }

    private void fetchNow() throws f_2 {
        synchronized (this) {
            long now = System.currentTimeMillis();
            if (fetched != null && now - lastFetchMillis < settings.b * 1000L) {
                return;
            }
        }
        String document = read();
        JSONObject parsed;
        try {
            parsed = new JSONObject(document);
        } catch (JSONException e) {
            throw new f_2("The config is not a JSON object: " + source(), e);
        }
        Set<String> changed;
        synchronized (this) {
            changed = changedKeys(active, parsed);
            fetched = document;
            lastFetchMillis = System.currentTimeMillis();
        }
        // Every fetch that reads the document notifies the update listeners here, with the keys
        // changed against the active config, even when that set is empty; Firebase sends updates
        // from its realtime connection instead, and only when some key changed.
        updateListeners.notifyUpdate(new a_2(changed));
    }

    private synchronized Boolean activateNow() {
        if (fetched == null || fetched.equals(active)) {
            return Boolean.FALSE;
        }
        active = fetched;
        return Boolean.TRUE;
    }

    private String source() {
        String file = System.getProperty(FILE_PROPERTY);
        return file != null && !file.isEmpty() ? file : "asset " + DEFAULT_ASSET;
    }

    private String read() throws f_2 {
        String file = System.getProperty(FILE_PROPERTY);
        try (InputStream in = file != null && !file.isEmpty()
                ? new FileInputStream(new File(file)) : context.getAssets().open(DEFAULT_ASSET)) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new f_2("Fetch of namespace " + namespace + " failed: cannot read " + source(), e);
        }
    }

    /** Top-level keys added, removed or given another value between two documents. */
    private static Set<String> changedKeys(String before, JSONObject now) {
        Set<String> keys = new HashSet<>();
        try {
            JSONObject old = before == null ? new JSONObject() : new JSONObject(before);
            for (Iterator<String> it = now.keys(); it.hasNext(); ) {
                String key = it.next();
                if (!old.has(key) || !String.valueOf(old.get(key)).equals(String.valueOf(now.get(key)))) {
                    keys.add(key);
                }
            }
            for (Iterator<String> it = old.keys(); it.hasNext(); ) {
                String key = it.next();
                if (!now.has(key)) {
                    keys.add(key);
                }
            }
        } catch (JSONException ignored) {
            // Both documents were checked to be JSON objects.
        }
        return keys;
    }
}
