// Stands in for Firebase Remote Config (FirebaseRemoteConfigSettings.Builder) under the obfuscated
// name the tree gives it.
package androidx.emoji2.text;

/** Fetch settings: a = fetch timeout in seconds, b = minimum fetch interval in seconds. */
public final class w_2 {
    public long a = 60L;
    public long b = 43200L;
}
