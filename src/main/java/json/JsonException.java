/*
 * Unchecked, so callers need no throws clauses for JSON type errors.
 */
package json;

/** A JSON type that cannot be made or read. */
public final class JsonException extends RuntimeException {
    public JsonException(String message) {
        super(message);
    }
}
