/*
 * Holds the six views of one ImagePickAdapter row: the picked image, its frame, a selection icon,
 * the number label, itemImage and the text marker.
 */
package app.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.r1_2;

import photo.collage.maker.selfie.beautycamera.R;

public final class PickedImageViewHolder extends r1_2 {

    public final ImageView selectedImage;
    public final FrameLayout imageFrame;
    public final ImageView selectIcon;
    public final TextView numberText;
    public final ImageView itemImage;
    public final ImageView textSelect;

    public PickedImageViewHolder(View itemView) {
        super(itemView);

        selectedImage = itemView.findViewById(R.id.iv_selected);
        imageFrame = itemView.findViewById(R.id.fl_image_select);
        selectIcon = itemView.findViewById(R.id.select);
        numberText = itemView.findViewById(R.id.txtNumber);
        // textSelect and itemImage are the two views ImagePickAdapter swaps for paths containing
        // "text".
        textSelect = itemView.findViewById(R.id.text_select);
        itemImage = itemView.findViewById(R.id.itemint);
    }
}
