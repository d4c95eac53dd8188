package androidx.recyclerview.widget;

import android.view.View;

/**
 * RecyclerView.ViewHolder for the j0_2 adapters: b is the item view and c() the adapter position.
 */
public class m1_2 extends RecyclerView.ViewHolder {
    public final View b;

    public m1_2(View itemView) {
        super(itemView);
        this.b = itemView;
    }

    public final int c() {
        return getAdapterPosition();
    }
}
