/*
 * Declares a single method that reports a Java class as a raw Class.
 */
package app.func;

public interface TypeProvider {
    Class getJavaClass();
}
