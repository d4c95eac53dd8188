/*
 * Supplies an object each time get is called; the interface fixes no type.
 */
package components;

/**
 * Provides a component on request.
 */
public interface ComponentProvider {
    Object get();
}
