/*
 * Shows one vertical cell per rule, with a square thumbnail above a label, built in code without a
 * layout file. Thumbnails and rules are matched by index, and the strip shows only as many cells
 * as the shorter list holds. A tap records the index, hands that position's rule string to the
 * FilterListener and redraws every cell, so only the chosen label is white. selectedIndex starts
 * at 0, so the first cell shows as chosen before any tap.
 */
package io;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import yn.FilterListener;

/**
 * The filter or overlay strip: a preview thumbnail per rule; tapping one applies its rule.
 */
public final class FilterListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final List thumbnails;
    public final FilterListener listener;
    public final List rules;
    public int selectedIndex;
    private final int size;

    public FilterListAdapter(List thumbnails, FilterListener listener, Context context, List rules) {
        this.thumbnails = thumbnails;
        this.listener = listener;
        this.rules = rules;
        // 64 dp in pixels, rounded: at density 2.0 each cell is 128 px wide and its thumbnail 128
        // px square.
        this.size = Math.round(64 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    public int getItemCount() {
        // With 10 thumbnails and 6 rules only 6 cells show, so binding never reads past the end of
        // either list.
        return Math.min(thumbnails.size(), rules.size());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LinearLayout item = new LinearLayout(parent.getContext());
        item.setOrientation(LinearLayout.VERTICAL);
        item.setGravity(Gravity.CENTER_HORIZONTAL);
        item.setLayoutParams(new RecyclerView.LayoutParams(size, ViewGroup.LayoutParams.WRAP_CONTENT));
        ImageView image = new ImageView(parent.getContext());
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Child order matters: onBindViewHolder reads the image at index 0 and the label at index
        // 1.
        item.addView(image, new LinearLayout.LayoutParams(size, size));
        TextView label = new TextView(parent.getContext());
        label.setGravity(Gravity.CENTER);
        item.addView(label);
        RecyclerView.ViewHolder holder = new RecyclerView.ViewHolder(item) {
        };
        item.setOnClickListener(v -> {
            // Read at tap time because the holder may since have been rebound; NO_POSITION means
            // it has no current place in the adapter, so the tap is dropped.
            int position = holder.getBindingAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            selectedIndex = position;
            // The rule list is untyped, so each entry is cast to String here.
            listener.onFilterSelected((String) rules.get(position));
            // Rebinds every cell, because both the old and the new selection change colour.
            notifyDataSetChanged();
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LinearLayout item = (LinearLayout) holder.itemView;
        ((ImageView) item.getChildAt(0)).setImageBitmap((Bitmap) thumbnails.get(position));
        TextView label = (TextView) item.getChildAt(1);
        // Position 0 is labelled Original and the rest F1, F2 and so on, whatever their rule.
        label.setText(position == 0 ? "Original" : "F" + position);
        label.setTextColor(position == selectedIndex ? Color.WHITE : Color.GRAY);
    }
}
