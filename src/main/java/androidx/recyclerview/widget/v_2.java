/*
 * Routes getSpanSize to the abstract c, so a subclass returns how many grid columns each position
 * takes.
 */
package androidx.recyclerview.widget;

/**
 * GridLayoutManager.SpanSizeLookup under its short name: c(position) is getSpanSize.
 */
public abstract class v_2 extends GridLayoutManager.SpanSizeLookup {
    public abstract int c(int position);

    @Override
    public final int getSpanSize(int position) {
        return c(position);
    }
}
