/*
 * Builds lists from arrays in two ways, and throws a fixed ArithmeticException on index overflow.
 */
package collections;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The Kotlin collection helpers the compiled code calls (arrayListOf, listOf, and the overflow
 * check of an indexed loop).
 */
public final class ListUtils {
    private ListUtils() {
    }

    public static <T> ArrayList<T> arrayListOf(T[] elements) {
        // A copy: the ArrayList can grow and no longer follows the array.
        return new ArrayList<>(Arrays.asList(elements));
    }

    public static <T> List<T> listOf(T[] elements) {
        // A fixed-size view backed by the array: set writes reach the array, while add and remove
        // throw.
        return Arrays.asList(elements);
    }

    /** An index counted past Integer.MAX_VALUE. */
    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }
}
