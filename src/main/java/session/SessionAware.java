/*
 * A single factory method that produces the store's SessionFactory.
 */
package session;

/** Makes the factory of its store's sessions. */
public interface SessionAware {
    SessionFactory createFactory();
}
