/*
 * Shared singleton flag source; getValue reads a Long setting from the measurement library and
 * returns it as a boxed long, with no narrowing.
 */
package app.core;

import com.google.android.gms.internal.measurement.v6_2;
import com.google.android.gms.internal.measurement.x6_2;

import java.util.List;

public final class LongFlagProvider implements FlagValueSource {
    public static final LongFlagProvider INSTANCE = new LongFlagProvider();

    @Override
    public final Object getValue() {
        List list = FlagRegistry.allFlags;
        ((x6_2) v6_2.e.zza()).getClass();
        return ((Long) x6_2.t.b()).longValue();
    }
}
