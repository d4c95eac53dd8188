/*
 * Holds one shared, synchronized list of flags and the session flag names as string constants.
 * flags is the same list object as allFlags, so an addition through either name shows in both.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The measurement service's feature flags: every flag made, and the session ones by name. */
public final class FlagRegistry {
    public static final List allFlags = Collections.synchronizedList(new ArrayList());
    public static final List flags = allFlags;
    public static final String sessionResetFlag = "measurement.session.reset_on_expiry";
    public static final String aibFlag = "measurement.session.aib";
    public static final String ssrFlag = "measurement.session.ssr";

    private FlagRegistry() {
    }
}
