package androidx.recyclerview.widget;

/**
 * RecyclerView.Adapter for the m1_2 holders; its subclasses override the real method names.
 */
public abstract class j0_2 extends RecyclerView.Adapter<m1_2> {
}
