/*
 * Holds the preview image, selection icon and number label of one row in ImageSelectAdapter.
 */
package app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.r1_2;

import photo.collage.maker.selfie.beautycamera.R;

public final class ImageSelectViewHolder extends r1_2 {

    public final ImageView selectedImage;
    public final ImageView selectIcon;
    public final TextView numberText;

    public ImageSelectViewHolder(View itemView) {
        super(itemView);

        // Uses the same view ids as PickedImageViewHolder for the preview and selection icon.
        selectedImage = itemView.findViewById(R.id.iv_selected);
        ImageView imageFrame = itemView.findViewById(R.id.fl_image_select);
        numberText = itemView.findViewById(R.id.txtNumber);
        selectIcon = itemView.findViewById(R.id.select);
    }
}
