/*
 * Holds one event name, set once at construction.
 */
package eval;

/** The event that measurement rules are evaluated against. */
public final class EvalContext {
    public final String name;

    public EvalContext(String name) {
        this.name = name;
    }
}
