/*
 * Supplies a long flag through one shared instance: get returns the Long held in a static field of
 * the measurement library's x6_2 class, unboxed and then boxed again as the Object result.
 */
package app.core;

import com.google.android.gms.internal.measurement.v6_2;
import com.google.android.gms.internal.measurement.x6_2;

import java.util.List;

public final class LongFlagSupplier implements FlagValueSupplier
{
    public static final LongFlagSupplier INSTANCE;

    static {
        INSTANCE = new LongFlagSupplier();
    }

    @Override
    public final Object get() {
        final List list = FlagRegistry.flags;
        ((x6_2) v6_2.e.zza()).getClass();
        return ((Long) x6_2.q.b()).longValue();
    }
}
