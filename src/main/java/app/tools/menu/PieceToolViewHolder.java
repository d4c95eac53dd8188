/*
 * Holds one per-picture tool row inflated from row_piece_tools by ToolAdapter in mode 1. It caches
 * the icon and label views and keeps the owning adapter, and the click listener on the whole row
 * is built from this holder.
 */
package app.tools.menu;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.r1_2;

import com.google.android.exoplayer2.ui.z_2;

import photo.collage.maker.selfie.beautycamera.R;

/**
 * PieceToolViewHolder — imgToolIcon/txtTool (R.layout.row_piece_tools).
 */
public final class PieceToolViewHolder extends r1_2 {

    public final ImageView icon;
    public final TextView title;
    public final ToolAdapter adapter;

    public PieceToolViewHolder(ToolAdapter adapter, View root) {
        super(root);
        this.adapter = adapter;
        icon = (ImageView) root.findViewById(R.id.imgToolIcon);
        title = (TextView) root.findViewById(R.id.txtTool);
        root.setOnClickListener(new z_2(this, 23));
    }
}
