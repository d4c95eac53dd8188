/*
 * Supplies a boolean flag through one shared instance: get returns the Boolean held in a static
 * field of the measurement library's l8_2 class, unboxed and then boxed again as the Object
 * result.
 */
package app.core;

import com.google.android.gms.internal.measurement.i8_2;
import com.google.android.gms.internal.measurement.k8_2;
import com.google.android.gms.internal.measurement.l8_2;

import java.util.List;

public final class BooleanFlagSupplier implements FlagValueSupplier
{
    public static final BooleanFlagSupplier INSTANCE;

    static {
        INSTANCE = new BooleanFlagSupplier();
    }

    @Override
    public final Object get() {
        final List list = FlagRegistry.flags;
        ((l8_2) ((k8_2) i8_2.e.b.zza())).getClass();
        return ((Boolean) l8_2.b.b()).booleanValue();
    }
}
