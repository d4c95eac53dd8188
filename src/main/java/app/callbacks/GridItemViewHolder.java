/*
 * Holds the two ImageViews of a grid cell, looked up once by R.id.grid_item and R.id.ll when the
 * holder is built so binding can reuse them.
 */
package app.callbacks;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.r1_2;

import photo.collage.maker.selfie.beautycamera.R;

public final class GridItemViewHolder extends r1_2 {
    public GridItemViewHolder(View view) {
        super(view);
        this.gridItem = (ImageView) view.findViewById(R.id.grid_item);
        this.llView = (ImageView) view.findViewById(R.id.ll);

    }

    public final ImageView gridItem;

    public final ImageView llView;

}
