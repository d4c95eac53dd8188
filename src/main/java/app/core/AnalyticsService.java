/*
 * Groups the analytics parts as public fields that callers assign after construction; only clock,
 * config and the session controller exist from the start. The static check methods throw
 * IllegalStateException for a part that is still null, so readers call them before they use prefs,
 * log or eventLogger. isEnabled and every Config flag lookup return false whatever they are given,
 * and each onNewSession call adds one to the session count.
 */
package app.core;

/**
 * The analytics service that the session parts read: its stores, log and clock, its flags and its
 * session controller. With Firebase Analytics standing in, analytics collection is off and no flag
 * is on; the parts are set by whoever builds the service.
 */
public class AnalyticsService {
    public PrefsStore prefs;
    public EventLog log;
    public EventLogger eventLogger;
    public Object clock = new Object();
    public final Config config = new Config();
    private final SessionController sessionController = new SessionController();

    public boolean isEnabled() {
        return false;
    }

    public SessionController getSessionController() {
        return sessionController;
    }

    public static void checkPrefs(Object prefs) {
        check(prefs);
    }

    public static void checkLog(Object log) {
        check(log);
    }

    public static void checkEventLogger(Object eventLogger) {
        check(eventLogger);
    }

    private static void check(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    /** The service's flags: none is on. */
    public static final class Config {
        public boolean isFlagEnabled(String appId, Object flag) {
            return false;
        }
    }

    /** Starts a new analytics session on request; counts the sessions started. */
    public static final class SessionController {
        public int sessions;

        public void onNewSession() {
            sessions++;
        }
    }
}
