/*
 * Holds the views for one row in the image-editing tool list: an icon and a title. It also keeps a
 * reference to the adapter. The click handler goes on the inner wrapTool container rather than on
 * the row root, using a listener built from this holder and the code 11.
 */
package app.tools;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class EditToolHolder extends RecyclerView.ViewHolder {

    public final ToolAdapter adapter;
    public final ImageView icon;
    public final TextView title;

    public EditToolHolder(ToolAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        this.icon = view.findViewById(photo.collage.maker.selfie.beautycamera.R.id.imgToolIcon);
        this.title = view.findViewById(photo.collage.maker.selfie.beautycamera.R.id.txtTool);
        ((ConstraintLayout) view.findViewById(photo.collage.maker.selfie.beautycamera.R.id.wrapTool)).setOnClickListener(new com.akexorcist.roundcornerprogressbar.a_2(this, 11));
    }
}
