/*
 * The id is fixed at construction; no check is made, so null is kept as given.
 */
package app.metrics;

/** One performance session a trace ran in: its id. */
public final class SessionEntry {
    public final String sessionId;

    public SessionEntry(String sessionId) {
        this.sessionId = sessionId;
    }
}
