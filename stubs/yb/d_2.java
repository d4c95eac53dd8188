// Stands in for Firebase Remote Config (FirebaseRemoteConfig) under its obfuscated name; the work
// is in remoteconfig.RemoteConfig.
package yb;

import tasks.Task;

/** a() activates the last fetched config; the task's result tells whether values changed. */
public abstract class d_2 {
    public abstract Task a();
}
