/*
 * Handles a click on one row of a track list by making that row the chosen one in the
 * TrackViewHolder's selector adapter. The row position is fixed at construction in f$1. On click,
 * the adapter's b is compared with it. Only if they differ are both rows redrawn and listener d
 * handed the matching element of list c.
 */
package app.adapter;

import android.view.View;

import com.google.android.exoplayer2.ui.e0_2;

import java.util.List;

import util.LanguageSelectListener;

public final class SelectOnClickListener implements View.OnClickListener {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ TrackViewHolder f$0;
    public final /* synthetic */ int f$1;

    public /* synthetic */ SelectOnClickListener(TrackViewHolder trackViewHolder, int i, int i2) {
        this.$r8$classId = i2;
        this.f$0 = trackViewHolder;
        this.f$1 = i;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Both branches select the clicked item and notify the listener.
        switch (this.$r8$classId) {
            case 0:
                e0_2 selectorAdapter = this.f$0.selector;
                int i = selectorAdapter.b;
                int i2 = this.f$1;
                // Guarding on a change means a second click on the already-chosen row neither
                // redraws it nor invokes the listener again.
                if (i != i2) {
                    selectorAdapter.b = i2;
                    // The old position is read before b is overwritten, so moving from row 2 to
                    // row 5 redraws exactly rows 2 and 5.
                    selectorAdapter.notifyItemChanged(i);
                    selectorAdapter.notifyItemChanged(i2);
                    ((LanguageSelectListener) selectorAdapter.d).invoke(((List) selectorAdapter.c).get(i2));
                    return;
                }
                return;
            default:
                e0_2 selectorAdapter2 = this.f$0.selector;
                int i3 = selectorAdapter2.b;
                int i4 = this.f$1;
                if (i3 != i4) {
                    selectorAdapter2.b = i4;
                    selectorAdapter2.notifyItemChanged(i3);
                    selectorAdapter2.notifyItemChanged(i4);
                    ((LanguageSelectListener) selectorAdapter2.d).invoke(((List) selectorAdapter2.c).get(i4));
                    return;
                }
                return;
        }
    }
}
