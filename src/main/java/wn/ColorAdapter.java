/*
 * Holds the colour strings from g_2.r() and the selected position; each row is a circle built in
 * code, and a tap selects it, reports its string to the listener and rebinds every row to move the
 * white ring.
 */
package wn;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * The brush colour swatches (the colour list of android.support.v4.media.session.g_2.r()). Tapping
 * one selects it and hands its colour to the listener.
 */
public final class ColorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final ColorListener listener;
    public final List colors;
    /**
     * Starts at 0, so the first swatch is ringed before any tap.
     */
    public int selectedPosition;
    private final int size;

    public ColorAdapter(Context context, ColorListener listener) {
        this.listener = listener;
        this.colors = android.support.v4.media.session.g_2.r();
        // 36 dp in pixels, such as 108 at density 3; the margin and ring width are derived from
        // it.
        this.size = Math.round(36 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    public int getItemCount() {
        return colors.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View swatch = new View(parent.getContext());
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(size, size);
        // Integer division: with a size of 108, each margin is 18 pixels.
        params.setMargins(size / 6, size / 6, size / 6, size / 6);
        swatch.setLayoutParams(params);
        RecyclerView.ViewHolder holder = new RecyclerView.ViewHolder(swatch) {
        };
        swatch.setOnClickListener(v -> {
            int position = holder.getBindingAdapterPosition();
            // Ignores taps on a row that is no longer bound, since its position would not index
            // colors.
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            selectedPosition = position;
            // There is no null check, so the listener given to the constructor must not be null.
            listener.onBrushColorChanged((String) colors.get(position));
            notifyDataSetChanged();
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        GradientDrawable swatch = new GradientDrawable();
        swatch.setShape(GradientDrawable.OVAL);
        // parseColor throws IllegalArgumentException on a string it cannot read.
        swatch.setColor(Color.parseColor((String) colors.get(position)));
        if (position == selectedPosition) {
            // The ring is size / 10 wide, which is 10 pixels for a size of 108.
            swatch.setStroke(size / 10, Color.WHITE);
        }
        holder.itemView.setBackground(swatch);
    }
}
