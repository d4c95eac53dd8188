/*
 * Holds the one ImageView of a PhotoGridAdapter row, looked up by its grid_item id.
 */
package app.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.r1_2;

import photo.collage.maker.selfie.beautycamera.R;

public final class PhotoGridViewHolder extends r1_2 {

    public final ImageView gridImage;

    public PhotoGridViewHolder(View itemView) {
        super(itemView);

        gridImage = itemView.findViewById(R.id.grid_item);
    }
}
