/*
 * An immutable record of a remote config: the parameter values as JSON, the rollout metadata as a
 * JSON array, and the template version. The JSON objects are held by reference, not copied.
 */
package remoteconfig;

import org.json.JSONArray;
import org.json.JSONObject;

/** One stored remote config: its values, rollout metadata and template version. */
public final class ConfigSnapshot {
    public final JSONObject configs;
    public final JSONArray rolloutMetadata;
    public final long templateVersion;

    public ConfigSnapshot(JSONObject configs, JSONArray rolloutMetadata, long templateVersion) {
        this.configs = configs;
        this.rolloutMetadata = rolloutMetadata;
        this.templateVersion = templateVersion;
    }
}
