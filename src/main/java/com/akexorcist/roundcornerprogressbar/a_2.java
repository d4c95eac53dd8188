/*
 * One click listener class for several screens, where kind fixes owner's type. owner is a tool
 * holder for 11, a piece tool holder for 12, the album activity for 22, and the picker adapter for
 * any other kind. Each branch casts owner, so a kind paired with the wrong owner throws
 * ClassCastException on click. The tool branches turn the holder's current adapter position into
 * that item's order value and pass it to the adapter's activity.
 */
package com.akexorcist.roundcornerprogressbar;

import android.view.View;

import app.picker.PhotoAdapter;
import app.tools.EditToolHolder;
import app.tools.PieceToolHolder;
import app.tools.ToolItem;
import app.tools.PieceToolItem;
import photo.collage.maker.selfie.beautycamera.activities.EditImageActivity;
import photo.collage.maker.selfie.beautycamera.activities.PuzzleViewActivity;
import photo.collage.maker.selfie.beautycamera.gallery.activity.CollageAlbumActivity;

/**
 * App click handlers grouped under one shrunk name, picked by kind: 11 a tool of the editing tool
 * list (the collage editor's tools, or the photo editor's modes), 12 a piece tool of the collage
 * editor, 22 the album screen's back arrow, 25 the picker's camera cell.
 */
public final class a_2 implements View.OnClickListener {
    public final Object owner;
    public final int kind;

    public a_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 11: {
                EditToolHolder holder = (EditToolHolder) owner;
                int position = holder.getAdapterPosition();
                // A negative position (NO_POSITION, -1) means the holder is no longer bound to an
                // item, so the tap is ignored.
                if (position < 0) {
                    return;
                }
                // The item's order is sent, not its position, so each tool keeps its action if the
                // list is reordered.
                int action = ((ToolItem) holder.adapter.items.get(position)).order;
                // Any activity other than PuzzleViewActivity is cast to EditImageActivity; a third
                // type throws.
                if (holder.adapter.activity instanceof PuzzleViewActivity) {
                    ((PuzzleViewActivity) holder.adapter.activity).onToolSelected(action);
                } else {
                    ((EditImageActivity) holder.adapter.activity).onModeChanged(action);
                }
                return;
            }
            case 12: {
                PieceToolHolder holder = (PieceToolHolder) owner;
                int position = holder.getAdapterPosition();
                // Same unbound-holder guard as the tool branch; the piece tool's order goes to
                // onEditAction.
                if (position >= 0) {
                    ((PuzzleViewActivity) holder.adapter.activity).onEditAction(((PieceToolItem) holder.adapter.items.get(position)).order);
                }
                return;
            }
            case 22:
                ((CollageAlbumActivity) owner).onBackPressed();
                return;
            default: {
                // The tapped view is forwarded only when the adapter has a listener; with none,
                // the tap does nothing.
                PhotoAdapter adapter = (PhotoAdapter) owner;
                if (adapter.clickListener != null) {
                    adapter.clickListener.onClick(view);
                }
            }
        }
    }
}
