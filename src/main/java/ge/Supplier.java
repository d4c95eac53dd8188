/*
 * Declares a source that returns one object when asked.
 */
package ge;

/**
 * Supplies a value on request.
 */
public interface Supplier {
    Object get();
}
