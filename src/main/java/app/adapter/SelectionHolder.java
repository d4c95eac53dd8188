/*
 * Holder for a selectable image cell that caches six child views by id when created, so binding
 * code does not have to search the view each time.
 */
package app.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import photo.collage.maker.selfie.beautycamera.R;

public final class SelectionHolder extends RecyclerView.ViewHolder {
    public final ImageView selectedImage;
    public final ImageView selectIcon;
    public final FrameLayout selectFrame;
    public final ImageView textSelect;
    public final TextView numberText;
    public final ImageView itemIndicator;

    /**
     * The view must come from a layout that holds every id used here; a missing id leaves its
     * field null rather than failing.
     */
    public SelectionHolder(View view) {
        super(view);
        selectedImage = view.findViewById(R.id.iv_selected);
        selectFrame = view.findViewById(R.id.fl_image_select);
        selectIcon = view.findViewById(R.id.select);
        numberText = view.findViewById(R.id.txtNumber);
        textSelect = view.findViewById(R.id.text_select);
        itemIndicator = view.findViewById(R.id.itemint);
    }
}
