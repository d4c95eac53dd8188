/*
 * Always throws ArithmeticException with a fixed index overflow message.
 */
package collections;

/**
 * Kotlin's check for an index that overflowed while counting.
 */
public final class IndexChecks {
    private IndexChecks() {
    }

    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }
}
