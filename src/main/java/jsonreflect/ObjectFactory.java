/*
 * A single factory method the reader calls when it needs an empty collection.
 */
package jsonreflect;

/**
 * Creates an empty instance of a collection type for the JSON reader.
 */
public interface ObjectFactory {
    Object newEnumSet();
}
