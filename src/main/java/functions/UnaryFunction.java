/*
 * Declares a callback with one method that maps one object to another.
 */
package functions;

/**
 * A function of one argument.
 */
public interface UnaryFunction {
    Object invoke(Object argument);
}
