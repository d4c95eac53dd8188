/*
 * areEqual is true when both are null or a.equals(b) holds; exactly one null gives false.
 */
package objectsupport;

import java.util.Objects;

/** Null-safe equality. */
public final class ObjectComparison {
    private ObjectComparison() {
    }

    public static boolean areEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
