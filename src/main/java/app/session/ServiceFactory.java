/*
 * Zero-argument function whose shared INSTANCE creates a new object of a class in the onesignal
 * internal package on each invoke.
 */
package app.session;

import functions.Function0;

import runtime.Lambda;

public final class ServiceFactory extends Lambda
        implements Function0 {

    public static final ServiceFactory INSTANCE = new ServiceFactory(0);

    public ServiceFactory(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        return new com.onesignal.internal.a_2();
    }
}
