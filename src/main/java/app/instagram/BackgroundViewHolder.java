/*
 * Binds one row of the background picker and applies the tapped option to the fragment's photo
 * frame. A click records the row in the adapter's selectedPosition and reads its BackgroundOption
 * from the adapter's items. It then changes the fragment's wrapInstagram background or blurView
 * visibility, and finally rebinds every row so the new selection is reflected.
 */
package app.instagram;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import background.AdjustAdapter;

import photo.collage.maker.selfie.beautycamera.R;

public final class BackgroundViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    public final View squareView;
    public final ConstraintLayout wrapSquareView;
    public final AdjustAdapter adapter;

    public BackgroundViewHolder(AdjustAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        squareView = view.findViewById(R.id.squareView);
        wrapSquareView = view.findViewById(R.id.wrapSquareView);
        view.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        int position = getAdapterPosition();
        adapter.selectedPosition = position;
        BackgroundOption option = adapter.items.get(position);
        // The adapter's listener must be an InstagramFragment, or this cast throws
        // ClassCastException.
        InstagramFragment fragment = (InstagramFragment) adapter.listener;
        if (option.isColor) {
            fragment.wrapInstagram.setBackgroundColor(option.value);
            fragment.blurView.setVisibility(View.GONE);
        } else if (option.label.equals("Blur")) {
            fragment.blurView.setVisibility(View.VISIBLE);
        } else {
            // For non-color options, value is read as a drawable resource id, not a color.
            fragment.wrapInstagram.setBackgroundResource(option.value);
            fragment.blurView.setVisibility(View.GONE);
        }
        fragment.wrapInstagram.invalidate();
        adapter.notifyDataSetChanged();
    }
}
