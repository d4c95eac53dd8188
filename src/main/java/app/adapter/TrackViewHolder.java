/*
 * RecyclerView row holder for a track entry, rooted at the binding's RelativeLayout. It keeps the
 * selector adapter that SelectOnClickListener updates when this row is clicked.
 */
package app.adapter;

import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.core2.TrackItemBinding;

import com.google.android.exoplayer2.ui.e0_2;

public final class TrackViewHolder extends RecyclerView.ViewHolder {

    public final e0_2 selector;
    public final TrackItemBinding binding;

    public TrackViewHolder(e0_2 selector, TrackItemBinding binding) {
        super((RelativeLayout) binding.root);
        this.selector = selector;
        this.binding = binding;
    }
}
