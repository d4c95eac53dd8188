/*
 * Sorts in place, skipping lists of zero or one element, which are already in order.
 */
package collections;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Sorts a list in place with a comparator (Kotlin's sortWith).
 */
public final class ListSorting {
    private ListSorting() {
    }

    public static <T> void sortWith(List<T> list, Comparator<? super T> comparator) {
        if (list.size() > 1) {
            // Collections.sort is stable, so elements the comparator finds equal keep their order.
            Collections.sort(list, comparator);
        }
    }
}
