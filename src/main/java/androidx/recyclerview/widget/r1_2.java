/*
 * A ViewHolder that keeps its item view in b and exposes the adapter position through c().
 */
package androidx.recyclerview.widget;

import android.view.View;

/**
 * RecyclerView.ViewHolder under its short names: b is the item view and c() the adapter position.
 */
public class r1_2 extends RecyclerView.ViewHolder {
    public final View b;

    public r1_2(View itemView) {
        super(itemView);
        this.b = itemView;
    }

    public final int c() {
        // getAdapterPosition returns RecyclerView.NO_POSITION (-1) when the holder has no valid
        // position, so callers must check the result before using it as an index.
        return getAdapterPosition();
    }
}
