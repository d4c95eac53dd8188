/*
 * Wraps another provider so that its get runs at most once and the result is cached. The volatile
 * fields allow double-checked locking: after the first computation, calls return the cached value
 * without locking. Until then, a sentinel marks the value as not yet computed.
 */
package consent;

// Caches the first value of the wrapped provider (double-checked locking).
public final class ScopedProvider implements Provider {

    /**
     * Sentinel rather than null, so that a delegate returning null is cached like any other value.
     */
    public static final Object UNINITIALIZED = new Object();

    public volatile Provider delegate;
    public volatile Object instance;

    public static Provider of(ProviderSource provider) {
        // Already-scoped providers are returned as is, avoiding a second cache layer.
        if ((Object) provider instanceof ScopedProvider) {
            return provider;
        } else {
            ScopedProvider scoped = new ScopedProvider();
            scoped.instance = UNINITIALIZED;
            scoped.delegate = provider;
            return scoped;
        }
    }

    @Override
    public Object get() {
        Object result = this.instance;
        Object local = UNINITIALIZED;
        
        if (result == local) {
            synchronized (this) {
                result = this.instance;
                if (result == local) {
                    Provider delegate = this.delegate;
                    // Java monitors are reentrant, so the delegate may call back into this get on
                    // the same thread and store a value first.
                    result = delegate.get();
                    
                    Object instance2 = this.instance;
                    // A value stored by such a recursive call must match this result; two
                    // different values signal a circular dependency.
                    if (instance2 != local && instance2 != result) {
                        throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + instance2 + " & " + result + ". This is likely due to a circular dependency.");
                    } else {
                        this.instance = result;
                        // The delegate is dropped once its value is cached, so it can be
                        // garbage-collected.
                        this.delegate = null;
                    }
                }
            }
        }
        return result;
    }
}
