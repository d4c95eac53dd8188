/*
 * A ViewHolder that adds nothing to r1_2, giving j0_2 adapters a concrete holder type.
 */
package androidx.recyclerview.widget;

import android.view.View;

/**
 * RecyclerView.ViewHolder for the j0_2 adapters: b is the item view and c() the adapter position
 * (r1_2's).
 */
public class m1_2 extends r1_2 {
    public m1_2(View itemView) {
        super(itemView);
    }
}
