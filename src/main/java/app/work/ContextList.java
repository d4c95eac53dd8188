/*
 * Pairs a Context with a mutable list of items, and iterating the object walks that list in
 * insertion order.
 */
package app.work;

import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;

public final class ContextList implements Iterable {
    public final ArrayList items = new ArrayList<>();
    public final Context context;

    public ContextList(Context context) {
        this.context = context;
    }

    @Override
    public final Iterator iterator() {
        return this.items.iterator();
    }
}
