/*
 * Holder that keeps a track item binding and uses its root, cast to LinearLayout, as the item
 * view.
 */
package app.adapter;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.core2.TrackItemBinding;

public final class LinearLayoutHolder extends RecyclerView.ViewHolder {

    public final TrackItemBinding binding;

    public LinearLayoutHolder(TrackItemBinding binding) {
        super((LinearLayout) binding.root);
        this.binding = binding;
    }
}
