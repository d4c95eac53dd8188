/*
 * A mutable parameter holder with no logic; enabled starts false and the other two fields start
 * null.
 */
package options;

/**
 * The consent request's parameters: enabled tags the user as under the age of consent, deviceId is
 * the ad app id to use (null for the manifest's) and listener the debug settings (null outside
 * tests).
 */
public final class ConsentParams {
    public boolean enabled;
    public String deviceId;
    public Object listener;
}
