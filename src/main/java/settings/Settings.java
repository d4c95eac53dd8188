/*
 * Immutable pair of the parsed settings JSON and its format version number, both set once by the
 * constructor.
 */
package settings;

import org.json.JSONObject;

/** Crash-report settings as the server sent them, with the format version they came in. */
public final class Settings {
    public final JSONObject json;
    public final int version;

    public Settings(JSONObject json, int version) {
        this.json = json;
        this.version = version;
    }
}
