/*
 * Holds one row_editing_tools row for ToolAdapter in mode 0, caching its icon and label views and
 * the owning adapter.
 */
package app.tools.menu;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.r1_2;

import com.google.android.exoplayer2.ui.z_2;

import photo.collage.maker.selfie.beautycamera.R;

/**
 * ToolViewHolder — imgToolIcon/txtTool/wrapTool (R.layout.row_editing_tools).
 */
public final class ToolViewHolder extends r1_2 {

    public final ImageView icon;
    public final TextView title;
    public final ToolAdapter adapter;

    public ToolViewHolder(ToolAdapter adapter, View root) {
        super(root);
        this.adapter = adapter;
        icon = (ImageView) root.findViewById(R.id.imgToolIcon);
        title = (TextView) root.findViewById(R.id.txtTool);
        // Clicks are taken on the inner wrapTool container rather than on the root view, and the
        // listener is built from this holder.
        ConstraintLayout wrap = (ConstraintLayout) root.findViewById(R.id.wrapTool);
        wrap.setOnClickListener(new z_2(this, 22));
    }
}
