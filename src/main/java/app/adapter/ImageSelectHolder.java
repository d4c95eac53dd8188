/*
 * Row holder for an image-selection grid that looks up its image, selection icon and number views
 * once, when created.
 */
package app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import photo.collage.maker.selfie.beautycamera.R;

public final class ImageSelectHolder extends RecyclerView.ViewHolder {
    public final ImageView selectedImage;
    public final ImageView selectIcon;
    public final TextView numberText;

    /**
     * findViewById returns null for an id absent from the layout, so a mismatched layout leaves
     * that field null.
     */
    public ImageSelectHolder(View view) {
        super(view);
        selectedImage = view.findViewById(R.id.iv_selected);
        ImageView selectFrame = view.findViewById(R.id.fl_image_select);
        numberText = view.findViewById(R.id.txtNumber);
        selectIcon = view.findViewById(R.id.select);
    }
}
