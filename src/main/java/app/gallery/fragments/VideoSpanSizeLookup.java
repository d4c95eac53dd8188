/*
 * Gives each grid position a span size taken from the adapter's items, marking section headers by
 * isSection.
 */
package app.gallery.fragments;

import androidx.appcompat.app.b0_2;
import androidx.recyclerview.widget.GridLayoutManager;

import app.tools.ToolAdapter;

import photo.collage.maker.selfie.beautycamera.nativead.Video;

public final class VideoSpanSizeLookup extends b0_2 {
    public final ToolAdapter adapter;
    public final GridLayoutManager layoutManager;

    public VideoSpanSizeLookup(ToolAdapter toolAdapter, GridLayoutManager gridLayoutManager) {
        super(1, false);
        this.adapter = toolAdapter;
        this.layoutManager = gridLayoutManager;
    }

    // Section headers take the full row, videos a single span.
    @Override
    public final int n(int i) {
        GridLayoutManager gridLayoutManager;
        // The position indexes adapter.items directly, so this lookup must be paired with the
        // adapter the grid shows.
        if (((Video) this.adapter.items.get(i)).isSection()) {
            gridLayoutManager = this.layoutManager;
            return gridLayoutManager.getSpanCount();
        }
        return 1;
    }
}
