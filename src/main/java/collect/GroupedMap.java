/*
 * Insertion-ordered LinkedHashMap with untyped keys and values, made through create.
 */
package collect;

import java.util.LinkedHashMap;

/**
 * A map from a key to the list of its values, in insertion order.
 */
public class GroupedMap extends LinkedHashMap<Object, Object> {
    public static GroupedMap create() {
        return new GroupedMap();
    }
}
