/*
 * Unchecked, so setup failures need no throws clause on callers.
 */
package jsonerrors;

/**
 * The JSON reader cannot be set up for a type.
 */
public class JsonSetupException extends RuntimeException {
    public JsonSetupException(String message) {
        super(message);
    }
}
