/*
 * Turns crash-report settings JSON into a Settings object.
 */
package handlers;

import org.json.JSONObject;

import settings.Settings;

/** Reads crash-report settings of the older formats (any version but 3). */
public class ModeDispatcher {
    public final int kind;
    public final Object source;

    public ModeDispatcher(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    public Settings parse(ModeDispatcher clock, JSONObject json) {
        // The first argument and both fields are not read here; a missing settings_version is read
        // as 0.
        return new Settings(json, json.optInt("settings_version", 0));
    }
}
