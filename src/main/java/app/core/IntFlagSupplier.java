/*
 * Supplies an int flag through one shared instance: get reads a Long from the measurement
 * library's x6_2 class and narrows it to int, so values beyond the int range wrap.
 */
package app.core;

import com.google.android.gms.internal.measurement.v6_2;
import com.google.android.gms.internal.measurement.x6_2;

import java.util.List;

public final class IntFlagSupplier implements FlagValueSupplier
{
    public static final IntFlagSupplier INSTANCE;

    static {
        INSTANCE = new IntFlagSupplier();
    }

    @Override
    public final Object get() {
        final List list = FlagRegistry.flags;
        ((x6_2) v6_2.e.zza()).getClass();
        return (int) ((Long) x6_2.C.b()).longValue();
    }
}
