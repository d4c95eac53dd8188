/*
 * Supplies the tool lists for the editor screens. Each constructor sets mode and fills items with
 * one hard-coded list, and nothing in this class changes that list afterwards. The three
 * overridden methods all branch on mode: mode 0 pairs ToolItem entries with ToolViewHolder rows,
 * and mode 1 pairs PieceToolItem entries with PieceToolViewHolder rows. Each holder keeps a
 * reference back to this adapter.
 */
package app.tools.menu;

import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.p0_2;
import androidx.recyclerview.widget.r1_2;

import java.util.ArrayList;

import photo.collage.maker.selfie.beautycamera.R;

/**
 * ToolAdapter — the editing-tool RecyclerView adapter. It renders its items as the
 * row_editing_tools layout ({@link ToolViewHolder}) or, for the per-picture list, the
 * row_piece_tools layout ({@link PieceToolViewHolder}).
 *
 * <p>{@link #ToolAdapter(EditorHost)} builds the image editing list,
 * {@link #ToolAdapter(EditorHost, int)} builds the collage editing list and
 * {@link #ToolAdapter(PieceEditorHost)} builds the per-picture list.
 */
public final class ToolAdapter extends p0_2 {

    /** Row layout discriminator: 0 = row_editing_tools, 1 = row_piece_tools. */
    public final int mode;

    /** Owning screen (EditorHost or PieceEditorHost). */
    public final Object host;
    /**
     * Holds ToolItem entries in mode 0 and PieceToolItem entries in mode 1. The index in this list
     * is the position passed to e when a row is bound.
     */
    public final ArrayList items = new ArrayList<>();

    /** Image editing tool list. */
    public ToolAdapter(EditorHost host) {
        super();
        mode = 0;
        this.host = host;
        // Each entry is a label, an icon drawable and an action id. A tool shared between lists
        // keeps the same id: Filter is 5 and Text is 3 in both EditorHost lists, and Crop is 7
        // here and in the per-picture list.
        items.add(new ToolItem("Crop", R.drawable.ic_crop_btn_01, 7));
        items.add(new ToolItem("Adjust", R.drawable.ic_adjust_btn_01, 9));
        items.add(new ToolItem("Filter", R.drawable.ic_filter_btn_01, 5));
        items.add(new ToolItem("Overlay", R.drawable.ic_overlay_btn_01, 10));
        items.add(new ToolItem("Sticker", R.drawable.ic_stickers_btn_01, 8));
        items.add(new ToolItem("Text", R.drawable.ic_text_btn_01, 3));
        items.add(new ToolItem("Fit", R.drawable.ic_fit_btn_01, 11));
        items.add(new ToolItem("Blur", R.drawable.ic_blur_btn_01, 13));
        items.add(new ToolItem("Splash", R.drawable.ic_splash_btn_01, 12));
        items.add(new ToolItem("Brush", R.drawable.ic_brush_btn_01, 2));
        items.add(new ToolItem("Mosaic", R.drawable.ic_mosaic_btn_01, 14));
        items.add(new ToolItem("Beauty", R.drawable.ic_beauty_btn_01, 15));
    }

    /**
     * Collage editing tool list: Layout / Border / Ratio / Filter / Sticker / Text / Bg.
     */
    public ToolAdapter(EditorHost host, int variant) {
        super();
        // Uses the same mode 0 as the image list, so these rows also use row_editing_tools; only
        // the entries differ.
        mode = 0;
        this.host = host;
        items.add(new ToolItem("Layout", R.drawable.ic_layout_btn_01, 16));
        items.add(new ToolItem("Border", R.drawable.ic_border_btn_01, 17));
        items.add(new ToolItem("Ratio", R.drawable.ic_ratio_btn_01, 18));
        items.add(new ToolItem("Filter", R.drawable.ic_filter_btn_01, 5));
        items.add(new ToolItem("Sticker", R.drawable.ic_stickers_btn_01, 8));
        items.add(new ToolItem("Text", R.drawable.ic_text_btn_01, 3));
        items.add(new ToolItem("Bg", R.drawable.ic_bg_btn_01, 19));
    }

    /** Per-picture tool row. */
    public ToolAdapter(PieceEditorHost host) {
        super();
        // Mode 1 switches binding and inflation to the per-picture layout and holder, so every
        // entry added here is a PieceToolItem.
        mode = 1;
        this.host = host;
        items.add(new PieceToolItem("Change", R.drawable.ic_change_btn_01, 23));
        items.add(new PieceToolItem("Crop", R.drawable.ic_crop_btn_01, 7));
        items.add(new PieceToolItem("Filter", R.drawable.ic_filter_btn_01, 5));
        items.add(new PieceToolItem("Rotate", R.drawable.ic_rotate_01, 20));
        items.add(new PieceToolItem("H Flip", R.drawable.ic_flip_horizontal_01, 21));
        items.add(new PieceToolItem("V Flip", R.drawable.ic_flip_verticle_01, 22));
    }

    @Override
    public int a() {
        // Both modes report the size of items, so the row count is the length of whichever list
        // the constructor built.
        switch (mode) {
            case 0:
                return items.size();
            default:
                return items.size();
        }
    }

    @Override
    public void e(r1_2 holder, int position) {
        // The holder and item casts work only while mode matches both the holder type made by f
        // and the item type added by the constructor.
        switch (mode) {
            case 0: {
                ToolViewHolder vh = (ToolViewHolder) holder;
                ToolItem it = (ToolItem) items.get(position);
                vh.title.setText(it.label);
                vh.icon.setImageResource(it.iconRes);
                break;
            }
            default: {
                PieceToolViewHolder vh = (PieceToolViewHolder) holder;
                PieceToolItem it = (PieceToolItem) items.get(position);
                vh.title.setText(it.label);
                vh.icon.setImageResource(it.iconRes);
                break;
            }
        }
    }

    @Override
    public r1_2 f(RecyclerView parent, int viewType) {
        // Mode alone picks the layout; viewType plays no part. The row is inflated with
        // attachToRoot false, so the RecyclerView attaches it.
        switch (mode) {
            case 0:
                return new ToolViewHolder(this,
                        LayoutInflater.from(parent.getContext()).inflate(R.layout.row_editing_tools, parent, false));
            default:
                return new PieceToolViewHolder(this,
                        LayoutInflater.from(parent.getContext()).inflate(R.layout.row_piece_tools, parent, false));
        }
    }
}
