// Stands in for Firebase Remote Config (the last-fetch status values of FirebaseRemoteConfigInfo).
package configstate;

/** Last fetch status: SUCCESS -1, NO_FETCH_YET 0, FAILURE 1, THROTTLED 2. */
public final class ConfigState {
    public static final int SUCCESS = -1;
    public static final int NO_FETCH_YET = 0;
    public static final int FAILURE = 1;
    public static final int THROTTLED = 2;
    public static final int[] VALUES = {SUCCESS, NO_FETCH_YET, FAILURE, THROTTLED};

    private ConfigState() {
    }
}
