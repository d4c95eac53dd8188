/*
 * Holds one SessionModule, fixed at construction; it has no behavior of its own.
 */
package app.core;

/** Reports the sessions of one session module. */
public final class SessionReporter {
    public final SessionModule module;

    public SessionReporter(SessionModule module) {
        this.module = module;
    }
}
