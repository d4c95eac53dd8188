/*
 * A single-method contract that returns a value each time get is called.
 */
package provisioning;

/**
 * Provides a value on request.
 */
public interface ValueProvider {
    Object get();
}
