/*
 * A view holder for one adjustment row: it looks up the icon and label once, and its click
 * listener writes the row's selection into the shared ToolAdapter.
 */
package adjust;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.r1_2;

import editor.ToolAdapter;
import photo.collage.maker.selfie.beautycamera.R;

/**
 * Row of an adjustment list: icon and label; a tap selects the row.
 */
public final class AdjustViewHolder extends r1_2 {
    public final ImageView icon;
    public final TextView label;

    public AdjustViewHolder(ToolAdapter adapter, View view) {
        super(view);
        icon = view.findViewById(R.id.imgAdjust);
        label = view.findViewById(R.id.txtAdjust);
        // The position is stored before d() is called, so the adapter already holds the new
        // selection when d() runs.
        view.setOnClickListener(v -> {
            adapter.selectedPosition = c();
            adapter.d();
        });
    }
}
