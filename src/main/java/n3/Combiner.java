/*
 * An immutable pair made only through combine, which stores both objects as given, nulls included;
 * the private constructor allows no other way.
 */
package n3;

/**
 * Pairs a store's state with the loader that fills it.
 */
public final class Combiner {
    public final Object state;
    public final Object loader;

    private Combiner(Object state, Object loader) {
        this.state = state;
        this.loader = loader;
    }

    public static Combiner combine(Object state, Object loader) {
        return new Combiner(state, loader);
    }
}
