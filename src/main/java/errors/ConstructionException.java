/*
 * An unchecked exception, so factories can throw it without declaring it; it carries only its
 * message.
 */
package errors;

/** Thrown by a factory that cannot make its object; the message names what was asked for. */
public final class ConstructionException extends RuntimeException {
    public ConstructionException(String message) {
        super(message);
    }
}
