/*
 * Shows four fixed adjustments in a RecyclerView and tracks one selected row. A tap stores the row
 * index, moves the activity's adjustLevel bar to that item's saved intensity, and rebinds every
 * row so the highlight moves. Binding reads selectedPosition to choose each row's icon and label
 * colour.
 */
package sn;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import photo.collage.maker.selfie.beautycamera.R;
import photo.collage.maker.selfie.beautycamera.activities.EditImageActivity;

/**
 * The editor's Adjust list. Tapping an adjustment selects it and moves the level bar to where that
 * adjustment was left.
 */
public final class AdjustAdapter extends RecyclerView.Adapter<AdjustAdapter.Holder> {
    public final EditImageActivity activity;
    public final ArrayList<AdjustItem> items = new ArrayList<>();
    /**
     * Starts at 0 (brightness) because an int field defaults to 0, so the first row is highlighted
     * before any tap.
     */
    public int selectedPosition;

    public AdjustAdapter(Context context, EditImageActivity activity) {
        this.activity = activity;
        // Each item gets the same drawable resource for its normal and selected icon, so selection
        // shows only through the label colour. The three floats are the bar's start, middle and
        // end values.
        items.add(new AdjustItem(0, context.getString(R.string.brightness), ContextCompat.getDrawable(context, R.drawable.brightness), ContextCompat.getDrawable(context, R.drawable.brightness), -1.0f, 0.0f, 1.0f));
        items.add(new AdjustItem(1, context.getString(R.string.contrast), ContextCompat.getDrawable(context, R.drawable.contrast), ContextCompat.getDrawable(context, R.drawable.contrast), 0.1f, 1.0f, 3.0f));
        items.add(new AdjustItem(2, context.getString(R.string.saturation), ContextCompat.getDrawable(context, R.drawable.saturation), ContextCompat.getDrawable(context, R.drawable.saturation), 0.0f, 1.0f, 3.0f));
        items.add(new AdjustItem(3, context.getString(R.string.sharpen), ContextCompat.getDrawable(context, R.drawable.sharpen), ContextCompat.getDrawable(context, R.drawable.sharpen), -1.0f, 0.0f, 10.0f));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_adjust_view, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        AdjustItem item = items.get(position);
        boolean selected = position == selectedPosition;
        holder.label.setText(item.name);
        holder.icon.setImageDrawable(selected ? item.selectedIcon : item.icon);
        holder.label.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), selected ? R.color.black : R.color.unselected_color));
    }

    /**
     * Declared as an inner, non-static class so its click listener can read and write the
     * adapter's items, selectedPosition and activity.
     */
    public final class Holder extends RecyclerView.ViewHolder {
        public final ImageView icon;
        public final TextView label;

        Holder(View view) {
            super(view);
            icon = view.findViewById(R.id.imgAdjust);
            label = view.findViewById(R.id.txtAdjust);
            view.setOnClickListener(v -> {
                int position = getBindingAdapterPosition();
                // A row that is being removed or is not laid out yet reports NO_POSITION (-1), and
                // items.get(-1) would throw, so the tap is ignored.
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                selectedPosition = position;
                // Intensity is a 0..1 fraction scaled to the bar. For example, 0.5 with a max of
                // 100 sets progress 50; the cast truncates toward zero.
                activity.adjustLevel.setProgress((int) (items.get(position).intensity * activity.adjustLevel.getMax()));
                // All rows are rebound because both the old and the new selection change
                // appearance.
                notifyDataSetChanged();
            });
        }
    }
}
