/*
 * An immutable holder; the dependency is set once, in the constructor.
 */
package kg;

/**
 * Wraps the dependency a component is built from.
 */
public class n_2 {
    public final Object dependency;

    public n_2(Object dependency) {
        this.dependency = dependency;
    }
}
