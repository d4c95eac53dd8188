package session;

/** Opens the sessions of a named store. */
public interface SessionFactory {
}
