/*
 * Turns an array into a new, resizable ArrayList; listOf makes the same call and returns it as a
 * List.
 */
package common;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Lists made from arrays; the result can be changed.
 */
public final class ListUtils {
    private ListUtils() {
    }

    public static <T> ArrayList<T> toList(T[] items) {
        // Arrays.asList alone is fixed-size and writes through to the array; copying it gives a
        // list that is independent of the array.
        return new ArrayList<>(Arrays.asList(items));
    }

    public static <T> List<T> listOf(T[] items) {
        return toList(items);
    }
}
