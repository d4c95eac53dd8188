/*
 * RecyclerView row holder for a sticker, rooted at the binding's FrameLayout. It keeps the binding
 * so StickerLoadListener can reach the loadingAnimation view.
 */
package app.adapter;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.core2.StickerItemBinding;

public final class StickerViewHolder extends RecyclerView.ViewHolder {

    public final StickerAdapter adapter;
    public final StickerItemBinding binding;

    public StickerViewHolder(StickerAdapter adapter, StickerItemBinding binding) {
        super((FrameLayout) binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }
}
