/*
 * Carries a fixed kind and a settable store name; buildFactory returns the config object itself.
 */
package session;

/** The settings a session factory is built from: the store's name. */
public class SessionConfig {
    public final int kind;
    public String name;

    public SessionConfig(int kind) {
        this.kind = kind;
    }

    public Object buildFactory() {
        return this;
    }
}
