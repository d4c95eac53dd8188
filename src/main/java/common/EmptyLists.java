/*
 * One shared immutable empty list; adding to it throws UnsupportedOperationException.
 */
package common;

import java.util.Collections;
import java.util.List;

/**
 * The shared empty list.
 */
public final class EmptyLists {
    public static final List empty = Collections.emptyList();

    private EmptyLists() {
    }
}
