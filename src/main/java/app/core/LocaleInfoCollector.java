/*
 * Captures the device's current time-zone offset and locale tag when the component initializes,
 * and serves them, with a last-request time, through guarded getters.
 */
package app.core;

import android.accounts.AccountManager;

import java.util.Calendar;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import text.StringConcat;

public final class LocaleInfoCollector extends InitializableComponent {

    public AccountManager accountManager;
    public String localeTag;
    public Boolean cachedValue;
    public long timezoneOffsetMinutes;
    public long lastRequestTime;

    public LocaleInfoCollector(AnalyticsService service) {
        super(service);
    }

    /**
     * Unlike the other getters, this one requires the worker thread rather than completed
     * initialization.
     */
    public final long getLastRequestTime() {
        checkOnWorkerThread();
        return this.lastRequestTime;
    }

    public final long getTimezoneOffsetMinutes() {
        checkInitialized();
        return this.timezoneOffsetMinutes;
    }

    public final String getLocaleTag() {
        checkInitialized();
        return this.localeTag;
    }

    @Override
    public final boolean onInitialize() {
        // Example: UTC+5:30 without DST gives 19,800,000 ms, which converts to 330 minutes.
        Calendar calendar = Calendar.getInstance();
        // zone offset plus DST offset, converted from milliseconds
        this.timezoneOffsetMinutes = TimeUnit.MINUTES.convert(calendar.get(15) + calendar.get(16), TimeUnit.MILLISECONDS);
        Locale locale = Locale.getDefault();
        // Example: English with country US gives "en-us"; a locale with an empty country gives
        // "en-".
        this.localeTag = StringConcat.concat(locale.getLanguage().toLowerCase(Locale.ENGLISH), "-", locale.getCountry().toLowerCase(Locale.ENGLISH));
        return false;
    }
}
