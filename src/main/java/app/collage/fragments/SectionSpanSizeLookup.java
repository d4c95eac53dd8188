/*
 * Span-size rule for a GridLayoutManager over a ToolAdapter's items, letting section rows stretch
 * across the grid.
 */
package app.collage.fragments;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.v_2;

import app.tools.ToolAdapter;

import photo.collage.maker.selfie.beautycamera.nativead.Video;

public final class SectionSpanSizeLookup extends v_2 {
    public final ToolAdapter adapter;
    public final GridLayoutManager layoutManager;

    public SectionSpanSizeLookup(ToolAdapter videoListAdapter, GridLayoutManager gridLayoutManager) {
        super();
        this.adapter = videoListAdapter;
        this.layoutManager = gridLayoutManager;
    }

    // Section headers span the full row, other items take one cell
    @Override
    public final int c(int i) {
        // With a span count of 3, a section row returns 3 and any other row returns 1. An element
        // that is not a Video throws ClassCastException.
        return ((Video) this.adapter.items.get(i)).isSection() ? this.layoutManager.getSpanCount() : 1;
    }
}
