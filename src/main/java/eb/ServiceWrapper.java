/*
 * Passes the binder and descriptor unchanged to x_2 and adds no behaviour of its own.
 */
package eb;

import android.os.IBinder;

/**
 * A bound service: e is its binder, f the interface descriptor written before each call.
 */
public class ServiceWrapper extends com.google.android.gms.internal.measurement.x_2 {
    public ServiceWrapper(IBinder binder, String descriptor) {
        super(binder, descriptor);
    }
}
