/*
 * Singleton flag source for a third Long setting from the measurement library; unlike the int
 * sources, it applies no narrowing cast.
 */
package app.core;

import com.google.android.gms.internal.measurement.v6_2;
import com.google.android.gms.internal.measurement.x6_2;

import java.util.List;

public final class LongFlagProviderC implements FlagValueSource {
    public static final LongFlagProviderC INSTANCE = new LongFlagProviderC();

    @Override
    public final Object getValue() {
        List list = FlagRegistry.allFlags;
        ((x6_2) v6_2.e.zza()).getClass();
        return ((Long) x6_2.J.b()).longValue();
    }
}
