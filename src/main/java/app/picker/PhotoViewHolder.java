/*
 * Holds one grid cell's image view and its selection overlay, looked up by id once; the overlay
 * starts hidden, since 8 is View.GONE.
 */
package app.picker;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import photo.collage.maker.selfie.beautycamera.R;

public final class PhotoViewHolder extends RecyclerView.ViewHolder {
    public final ImageView photoView;
    public final View selectedView;

    public PhotoViewHolder(View view) {
        super(view);
        this.photoView = (ImageView) view.findViewById(R.id.iv_photo);
        View selected = view.findViewById(R.id.v_selected);
        this.selectedView = selected;
        selected.setVisibility(8);
    }
}
