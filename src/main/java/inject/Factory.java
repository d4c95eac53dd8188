/*
 * Declares a provider that returns an object on each request.
 */
package inject;

/** Gives an instance on request. */
public interface Factory {
    Object get();
}
