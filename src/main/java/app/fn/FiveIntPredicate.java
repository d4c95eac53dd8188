/*
 * Functional interface that tests five int arguments together and returns a boolean.
 */
package app.fn;

public interface FiveIntPredicate {
    boolean matches(int w, int x, int y, int z, int t);
}
