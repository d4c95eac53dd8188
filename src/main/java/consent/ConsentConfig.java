/*
 * Lazily creates one instance per process on the first getInstance call, under the class lock, so
 * concurrent first calls still share one object. The instance builds a status checker from a
 * ConsentStore and a Storage, both over the application context, and consentInfo hands it out.
 */
package consent;

import android.content.Context;

import storage.Storage;

/**
 * The consent component of the app (UserMessagingPlatform): one per process. consentInfo hands
 * out the status checker the home screen asks before it starts ads.
 */
public final class ConsentConfig {
    private static ConsentConfig instance;

    public final ConsentInfo consentInfo;

    private ConsentConfig(Context context) {
        // Uses the application context so the singleton does not keep the calling activity alive
        // after that activity is destroyed.
        Context app = context.getApplicationContext();
        this.consentInfo = new ConsentInfo(new ConsentStatusChecker(new ConsentStore(app), new Storage(app)));
    }

    /**
     * Only the first call's context is used; later calls ignore their argument and return the
     * existing instance.
     */
    public static synchronized ConsentConfig getInstance(Context context) {
        if (instance == null) {
            instance = new ConsentConfig(context);
        }
        return instance;
    }

    /** ConsentInformation: the status checker of this app. */
    public static final class ConsentInfo {
        private final ConsentStatusChecker checker;

        ConsentInfo(ConsentStatusChecker checker) {
            this.checker = checker;
        }

        /**
         * Returned as Object, so callers cast it to the checker type themselves.
         */
        public Object getConsentStatusChecker() {
            return checker;
        }
    }
}
