/*
 * Stores the tapped position as the selection in a static field of the activity, then redraws the
 * list.
 */
package listeners;

import android.view.View;

import app.tools.ToolAdapter;
import photo.collage.maker.selfie.beautycamera.activities.VideosCreateActivity;

/**
 * A tap on a picked image of the video maker's list (kind 4): it becomes the selected slot, which
 * the list then highlights.
 */
public final class PositionClickListener implements View.OnClickListener {
    public final int position;
    public final int kind;
    public final ToolAdapter adapter;

    public PositionClickListener(int position, int kind, ToolAdapter adapter) {
        this.position = position;
        this.kind = kind;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        // The index is static, so it outlives this listener and every reader sees the same value.
        VideosCreateActivity.selectedIndex = position;
        // A full refresh redraws every row, so the old selection loses its highlight as the new
        // one gains it.
        adapter.notifyDataSetChanged();
    }
}
