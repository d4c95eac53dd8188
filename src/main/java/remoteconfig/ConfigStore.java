/*
 * Holds one snapshot in a public field; getBlocking returns it at once, without waiting.
 */
package remoteconfig;

/** A cache of one remote config (the active or the default one). */
public class ConfigStore {
    public ConfigSnapshot snapshot;

    /** The stored config, or null when there is none. */
    public ConfigSnapshot getBlocking() {
        return snapshot;
    }
}
