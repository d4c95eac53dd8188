/*
 * Wraps a list so it can be handed out through ListProvider. getList returns the very list
 * reference it was given.
 */
package app.route;

import java.util.List;

import app.func.Lambda;
import callbacks.ListProvider;

public final class ListHolder extends Lambda implements ListProvider {
    public final List list;

    public ListHolder(int kind, List list) {
        super(0);
        this.list = list;
    }

    @Override // callbacks.ListProvider
    public final Object getList() {
        return this.list;
    }
}
