package handlers;

/**
 * Encodes values of one type for the event encoder.
 */
public interface TypeHandler {
}
