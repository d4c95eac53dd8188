/*
 * Shared singleton flag source; getValue reads a Boolean setting through the measurement library's
 * flag classes and returns it, reboxed as Object.
 */
package app.core;

import com.google.android.gms.internal.measurement.f8_2;
import com.google.android.gms.internal.measurement.h8_2;

import java.util.List;

public final class BooleanFlagProvider implements FlagValueSource {
    public static final BooleanFlagProvider INSTANCE = new BooleanFlagProvider();

    @Override
    public final Object getValue() {
        List list = FlagRegistry.allFlags;
        ((h8_2) f8_2.e.zza()).getClass();
        return ((Boolean) h8_2.c.b()).booleanValue();
    }
}
