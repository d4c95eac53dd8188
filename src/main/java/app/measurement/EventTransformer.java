/*
 * Stores only the kind given at construction; the class defines no other behaviour.
 */
package app.measurement;

/** Turns a log event into the bytes a transport sends (kind 18: Play Billing events). */
public final class EventTransformer {
    public final int kind;

    public EventTransformer(int kind) {
        this.kind = kind;
    }
}
