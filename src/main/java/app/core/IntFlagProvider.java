/*
 * Shared singleton flag source; getValue reads a Long setting from the measurement library and
 * narrows it to int, so values beyond int range wrap.
 */
package app.core;

import com.google.android.gms.internal.measurement.v6_2;
import com.google.android.gms.internal.measurement.x6_2;

import java.util.List;

public final class IntFlagProvider implements FlagValueSource {
    public static final IntFlagProvider INSTANCE = new IntFlagProvider();

    @Override
    public final Object getValue() {
        List list = FlagRegistry.allFlags;
        ((x6_2) v6_2.e.zza()).getClass();
        return Integer.valueOf((int) ((Long) x6_2.b.b()).longValue());
    }
}
