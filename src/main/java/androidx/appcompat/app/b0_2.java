/*
 * An adapter base for span-size lookups: c() is final and forwards to n(), so a subclass supplies
 * only n(position). The constructor arguments are dropped.
 */
package androidx.appcompat.app;

import androidx.recyclerview.widget.v_2;

/**
 * A GridLayoutManager.SpanSizeLookup of the new-generation lists: n(position) is the span size
 * (see v_2). The constructor's kind and flag only tell the merged lambda group apart.
 */
public abstract class b0_2 extends v_2 {
    public b0_2(int kind, boolean unused) {
    }

    public abstract int n(int position);

    @Override
    public final int c(int position) {
        return n(position);
    }
}
