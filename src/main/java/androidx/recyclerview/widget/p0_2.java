/*
 * Renames RecyclerView.Adapter's core methods to short abstract ones through final overrides, so
 * subclasses implement a, f and e, and may override c.
 */
package androidx.recyclerview.widget;

import android.view.ViewGroup;

/**
 * RecyclerView.Adapter under the short names the app's adapters override: a() is getItemCount,
 * f() is onCreateViewHolder, e() is onBindViewHolder, c() is getItemViewType and d() is
 * notifyDataSetChanged.
 */
public abstract class p0_2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public abstract int a();

    public abstract RecyclerView.ViewHolder f(RecyclerView parent, int viewType);

    public abstract void e(r1_2 holder, int position);

    /**
     * The default type 0 gives every row the same view type unless c is overridden.
     */
    public int c(int position) {
        return 0;
    }

    /**
     * Tells the RecyclerView that any item may have changed, so all visible rows rebind.
     */
    public final void d() {
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        return a();
    }

    @Override
    public final int getItemViewType(int position) {
        return c(position);
    }

    /** The parent handed to onCreateViewHolder is always the RecyclerView that shows the items. */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return f((RecyclerView) parent, viewType);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast requires every holder made by f to be an r1_2; otherwise binding throws
        // ClassCastException.
        e((r1_2) holder, position);
    }
}
