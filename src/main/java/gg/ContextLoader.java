/*
 * Pairs a context with an int kind, so one holder type can serve several stores.
 */
package gg;

import android.content.Context;

/**
 * Keeps the application context a store reads its data with; kind tells which store.
 */
public class ContextLoader {
    public final Context context;
    public final int kind;

    public ContextLoader(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }
}
