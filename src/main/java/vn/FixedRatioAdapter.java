/*
 * Keeps a list of ratios and the selected position; each row is a TextView built in code, and a
 * tap updates selectedPosition, tells the optional listener and rebinds every row so only the
 * selected one is white.
 */
package vn;

import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import vk.AspectRatio;

/**
 * A row of ratios. The crop list (no-argument form) starts with "Free" (10:10); the Fit list
 * (kind 0) has only fixed ratios. Tapping one selects it and tells the listener.
 */
public final class FixedRatioAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Both lists use these ratios in this order, after "Free" when it is present.
     */
    private static final int[][] RATIOS = {{1, 1}, {4, 5}, {3, 4}, {4, 3}, {2, 3}, {3, 2}, {9, 16}, {16, 9}};
    public final ArrayList<AspectRatio> ratios = new ArrayList<>();
    public RatioListener listener;
    /**
     * Starts at 0, so the first row ("Free" or 1:1) shows as selected before any tap.
     */
    public int selectedPosition;

    public FixedRatioAdapter() {
        ratios.add(new AspectRatio(10, 10));
        addFixed();
    }

    /**
     * This form adds only the fixed ratios, so position 0 is 1:1.
     */
    public FixedRatioAdapter(int kind) {
        addFixed();
    }

    private void addFixed() {
        for (int[] r : RATIOS) {
            ratios.add(new AspectRatio(r[0], r[1]));
        }
    }

    @Override
    public int getItemCount() {
        return ratios.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        float density = parent.getResources().getDisplayMetrics().density;
        TextView text = new TextView(parent.getContext());
        // 64 dp wide (128 pixels at density 2) and as tall as the list.
        text.setLayoutParams(new RecyclerView.LayoutParams(Math.round(64 * density), ViewGroup.LayoutParams.MATCH_PARENT));
        text.setGravity(Gravity.CENTER);
        RecyclerView.ViewHolder holder = new RecyclerView.ViewHolder(text) {
        };
        text.setOnClickListener(v -> {
            int position = holder.getBindingAdapterPosition();
            // NO_POSITION means the row is no longer bound, for example removed before the tap
            // arrived; returning avoids a bad index into ratios.
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            selectedPosition = position;
            if (listener != null) {
                listener.onRatioSelected(ratios.get(position));
            }
            notifyDataSetChanged();
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AspectRatio ratio = ratios.get(position);
        TextView text = (TextView) holder.itemView;
        // Any 10:10 ratio is labelled "Free"; the others read as width:height, such as 4:5.
        text.setText(ratio.width == 10 && ratio.height == 10 ? "Free" : ratio.width + ":" + ratio.height);
        text.setTextColor(position == selectedPosition ? Color.WHITE : Color.GRAY);
    }
}
