package app.callbacks;

import androidx.recyclerview.widget.a0_2;

import java.util.Collections;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.PickedImageViewHolder;
import photo.collage.maker.selfie.beautycamera.R;
import photo.collage.maker.selfie.beautycamera.activities.VideosCreateActivity;
import photo.collage.maker.selfie.beautycamera.activities.VideosPlayActivity;

/**
 * The drag helper of the creator's picked images: a row dragged left or right swaps places with
 * the one it passes, in the picked paths the export uses and in their copy the picker shows; when
 * it is let go its select mark is cleared and the rows are bound again, so numbers and taps follow
 * the new order.
 */
public final class VideoCreateState extends a0_2 {
    public final VideosCreateActivity activity;

    public VideoCreateState(VideosCreateActivity videosCreateActivity) {
        // Only the initial inherited values are set here, as -1, 0 and 12.
        this.activity = videosCreateActivity;
        this.a = -1;
        this.b = 0;
        this.c = 12;
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder from, RecyclerView.ViewHolder to) {
        int fromPosition = from.getAdapterPosition();
        int toPosition = to.getAdapterPosition();
        if (fromPosition < 0 || toPosition < 0) {
            return false;
        }
        Collections.swap(activity.selectionAdapter.paths, fromPosition, toPosition);
        if (VideosPlayActivity.failedVideos.size() > Math.max(fromPosition, toPosition)) {
            Collections.swap(VideosPlayActivity.failedVideos, fromPosition, toPosition);
        }
        activity.selectionAdapter.notifyItemMoved(fromPosition, toPosition);
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        ((PickedImageViewHolder) viewHolder).selectIcon.setBackgroundResource(R.color.transparent);
        recyclerView.post(activity.selectionAdapter::d);
    }
}
