/*
 * Holds the icon, title and owning adapter for one row in the puzzle piece tool list.
 */
package app.tools;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class PieceToolHolder extends RecyclerView.ViewHolder {

    public final ToolAdapter adapter;
    public final ImageView icon;
    public final TextView title;

    public PieceToolHolder(ToolAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        this.icon = view.findViewById(photo.collage.maker.selfie.beautycamera.R.id.imgToolIcon);
        this.title = view.findViewById(photo.collage.maker.selfie.beautycamera.R.id.txtTool);
        // Unlike the edit-tool row, the click listener (code 12) is set on the whole row view, so
        // a tap anywhere on the row reaches it.
        view.setOnClickListener(new com.akexorcist.roundcornerprogressbar.a_2(this, 12));
    }
}
