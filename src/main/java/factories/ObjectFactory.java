/*
 * A single-method factory; each call to create supplies an object to the caller.
 */
package factories;

/** Makes an object on request. */
public interface ObjectFactory {
    Object create();
}
