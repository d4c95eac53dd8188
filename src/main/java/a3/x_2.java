/*
 * A single-method supplier: get() returns an object on request.
 */
package a3;

/**
 * Provides an instance on request.
 */
public interface x_2 {
    Object get();
}
