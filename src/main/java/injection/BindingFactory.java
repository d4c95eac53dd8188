/*
 * Declares a provider for the object bound to some key.
 */
package injection;

/**
 * Creates the instance bound to a key.
 */
public interface BindingFactory {
    Object get();
}
