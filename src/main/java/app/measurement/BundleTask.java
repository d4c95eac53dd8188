/*
 * Wraps one query to the binder's service as a Callable so it can run on another thread. The
 * constructor captures the binder, request, parameter bundle and type, and call() starts the
 * service before querying it.
 */
package app.measurement;

import android.os.Bundle;

import com.google.android.gms.measurement.internal.zzr;

import java.util.concurrent.Callable;

public final class BundleTask implements Callable {

    public final int type;

    public final zzr request;

    public final Bundle params;

    public final ServiceBinder binder;

    public BundleTask(ServiceBinder serviceBinder, zzr zzrValue, Bundle bundle, int i) {
        this.type = i;
        this.request = zzrValue;
        this.params = bundle;
        this.binder = serviceBinder;
    }

    @Override
    public final Object call() {
        // Every type value takes the same path. The service is started first, since queryData runs
        // on it, and its result is returned unchanged.
        switch (this.type) {
            case 0:
                ServiceBinder binder = this.binder;
                binder.service.ensureStarted();
                zzr request = this.request;
                Bundle bundle = this.params;
                return binder.service.queryData(bundle, request);
            default:
                ServiceBinder otherBinder = this.binder;
                otherBinder.service.ensureStarted();
                zzr otherRequest = this.request;
                Bundle otherBundle = this.params;
                return otherBinder.service.queryData(otherBundle, otherRequest);
        }
    }
}
