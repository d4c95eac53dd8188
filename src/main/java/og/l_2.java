/*
 * A single-method factory; p returns the constructed object typed as Object.
 */
package og;

/**
 * Constructs an empty instance of a type for the JSON reader.
 */
public interface l_2 {
    Object p();
}
