/*
 * Holder pairing a photo grid row binding with its adapter; the binding's root, cast to
 * LinearLayout, becomes the item view.
 */
package app.adapter;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.core2.ConfigBuilder;

public final class PhotoHolder extends RecyclerView.ViewHolder {
    public final PhotoGridAdapter adapter;
    public final ConfigBuilder binding;

    public PhotoHolder(PhotoGridAdapter photoGridAdapter, ConfigBuilder configBuilder) {
        super((LinearLayout) configBuilder.root);
        this.adapter = photoGridAdapter;
        this.binding = configBuilder;
    }
}
