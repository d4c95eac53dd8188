/*
 * Copies an array into a new growable ArrayList, so later array writes do not show in the list.
 */
package collections;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * An array as a list.
 */
public final class ArrayConversions {
    private ArrayConversions() {
    }

    public static <T> List<T> asList(T[] items) {
        return new ArrayList<>(Arrays.asList(items));
    }
}
