/*
 * RecyclerView adapter over a fixed list of BackgroundOption entries built once in the
 * constructor: one blur entry, then eight colours, then seven gradient drawables, 16 items in all.
 * Each row inflates square_view_item. Binding paints the square with either a colour or a drawable
 * and frames the row at selectedPosition with a border. Changing selectedPosition does not redraw
 * anything by itself; the caller must notify the adapter of the rows that changed.
 */
package background;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.instagram.BackgroundOption;
import app.instagram.BackgroundViewHolder;
import app.instagram.InstagramFragment;
import photo.collage.maker.selfie.beautycamera.R;

/**
 * The Fit dialog's backgrounds: the blurred photo first, then plain colours and gradients.
 */
public final class AdjustAdapter extends RecyclerView.Adapter<BackgroundViewHolder> {
    private static final int[] GRADIENTS = {R.drawable.gradient_1, R.drawable.gradient_2, R.drawable.gradient_3, R.drawable.gradient_4, R.drawable.gradient_5, R.drawable.gradient_6, R.drawable.gradient_7};
    private static final int[] COLORS = {Color.WHITE, Color.BLACK, Color.GRAY, Color.RED, Color.YELLOW, Color.GREEN, Color.BLUE, Color.MAGENTA};
    public final ArrayList<BackgroundOption> items = new ArrayList<>();
    public final InstagramFragment listener;
    /**
     * Starts at 0, so the blur entry is framed first.
     */
    public int selectedPosition;

    public AdjustAdapter(Context context, InstagramFragment listener) {
        this.listener = listener;
        // Added first so it sits at position 0.
        items.add(new BackgroundOption(R.drawable.background_blur, "Blur"));
        for (int color : COLORS) {
            items.add(new BackgroundOption(color));
        }
        for (int gradient : GRADIENTS) {
            items.add(new BackgroundOption(gradient, "Gradient"));
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public BackgroundViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row view itself; the holder also
        // gets this adapter.
        return new BackgroundViewHolder(this, LayoutInflater.from(parent.getContext()).inflate(R.layout.square_view_item, parent, false));
    }

    @Override
    public void onBindViewHolder(BackgroundViewHolder holder, int position) {
        BackgroundOption option = items.get(position);
        // isColor decides how value is read: as a colour for colour entries, as a drawable
        // resource id otherwise.
        if (option.isColor) {
            holder.squareView.setBackgroundColor(option.value);
        } else {
            holder.squareView.setBackgroundResource(option.value);
        }
        // Every bind sets the frame again, because a recycled holder may still show the border
        // from its previous row.
        holder.wrapSquareView.setBackgroundResource(position == selectedPosition ? R.drawable.border_view : R.drawable.border_transparent_view);
    }
}
