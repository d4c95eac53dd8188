package consent;

import storage.Storage;

public final class ConsentStatusChecker {
    
    public final Object lock = new Object();
    public boolean loaded;
    public final ConsentStore preferences;
    public final Storage storage;
    /** Set under lock when the home screen has asked for the consent information. */
    public boolean consentRequested;
    /** Where the consent information requests run. */
    public final support.ConsentStorage consentStorage = new support.ConsentStorage();

    public ConsentStatusChecker(ConsentStore preferences, Storage storage) {
        this.loaded = false;
        this.preferences = preferences;
        this.storage = storage;
    }

    // Status 0 is used while nothing has been loaded yet.
    public final boolean isConsentObtained() {
        // The lock guards only the loaded flag; the preferences are read outside it.
        boolean isLoaded;
        synchronized (lock) {
            isLoaded = loaded;
        }
        int consentStatus;
        if (!isLoaded) {
            consentStatus = 0;
        } else {
            consentStatus = preferences.sharedPreferences.getInt("consent_status", 0);
        }
        // Only stored statuses 1 and 3 count as obtained; a missing key reads as 0.
        return consentStatus == 1 || consentStatus == 3;
    }

    /**
     * Whether ads may be requested: the stored status is 1 (not required) or 3 (obtained), read
     * whether or not this checker has loaded.
     */
    public final boolean canRequestAds() {
        int consentStatus = preferences.sharedPreferences.getInt("consent_status", 0);
        return consentStatus == 1 || consentStatus == 3;
    }
}
