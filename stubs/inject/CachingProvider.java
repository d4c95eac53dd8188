// Stand-in for the Dagger runtime bundled in Play Core: DoubleCheck, which asks its provider once
// and hands out that instance from then on.
package inject;

public final class CachingProvider implements ComponentProvider {
    private ValueProvider source;
    private Object instance;

    private CachingProvider(ValueProvider source) {
        this.source = source;
    }

    public static ValueProvider wrap(ValueProvider source) {
        return source instanceof CachingProvider ? source : new CachingProvider(source);
    }

    @Override
    public synchronized Object get() {
        if (source != null) {
            instance = source.get();
            source = null;
        }
        return instance;
    }
}
