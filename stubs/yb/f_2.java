// Stands in for Firebase Remote Config (FirebaseRemoteConfigException) under its obfuscated name.
package yb;

/** A fetch, activate or update failure. */
public class f_2 extends Exception {
    public f_2(String message) {
        super(message);
    }

    public f_2(String message, Throwable cause) {
        super(message, cause);
    }
}
