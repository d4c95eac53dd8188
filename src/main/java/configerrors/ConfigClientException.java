/*
 * Checked exception carrying a message and the cause that made the config operation fail.
 */
package configerrors;

/** Remote config failed on the client side (FirebaseRemoteConfigClientException). */
public class ConfigClientException extends Exception {
    public ConfigClientException(String message, Throwable cause) {
        super(message, cause);
    }
}
