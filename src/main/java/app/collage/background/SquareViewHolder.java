/*
 * Holds one swatch cell of BackgroundAdapter and applies a tapped option to the fragment's frame.
 * A tap records the position as the adapter's selectedPosition, then sets a color, a resource or
 * the blur view, depending on the option. It then rebinds the whole list so that the border moves.
 */
package app.collage.background;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import photo.collage.maker.selfie.beautycamera.R;

public final class SquareViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final BackgroundAdapter adapter;
    public final View square;
    public final ConstraintLayout squareWrapper;

    public SquareViewHolder(BackgroundAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        this.square = view.findViewById(R.id.squareView);
        this.squareWrapper = (ConstraintLayout) view.findViewById(R.id.wrapSquareView);
        view.setOnClickListener(this);
    }

    @Override
    public final void onClick(View view) {
        int layoutPosition = getLayoutPosition();
        BackgroundAdapter adapter2 = this.adapter;
        adapter2.selectedPosition = layoutPosition;
        BackgroundAdapter adapter3 = this.adapter;
        BackgroundOption item = (BackgroundOption) adapter3.options.get(layoutPosition);
        // The listener must be an InstagramFragment, or this cast throws ClassCastException.
        InstagramFragment onBackgroundSelected = (InstagramFragment) adapter3.listener;
        boolean z = item.isColor;
        int i2 = item.value;
        if (z) {
            onBackgroundSelected.instagramFrame.setBackgroundColor(i2);
        } else {
            // The blur option only shows blurImage over the frame and leaves the frame's
            // background unchanged.
            if (item.label.equals("Blur")) {
                onBackgroundSelected.blurImage.setVisibility(0);
            } else {
                onBackgroundSelected.instagramFrame.setBackgroundResource(i2);
                onBackgroundSelected.blurImage.setVisibility(8);
            }
        }
        onBackgroundSelected.instagramFrame.invalidate();
        // All cells are rebound, not just the two that changed, so the old and new selection
        // borders are both redrawn.
        adapter3.notifyDataSetChanged();
    }
}
