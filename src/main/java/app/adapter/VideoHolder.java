/*
 * Holder that keeps a video item binding and uses its root as the item view.
 */
package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

import bindings.VideoItemBinding;

public final class VideoHolder extends RecyclerView.ViewHolder {


    public final VideoItemBinding binding;

    public VideoHolder(VideoItemBinding binding) {
        super(binding.root);
        this.binding = binding;
    }

}
