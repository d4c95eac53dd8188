/*
 * Builds one MagicBrush per row of BRUSH_IMAGES and shows each as a square image; a tap selects
 * the row, makes its brush current in the activity's BrushDrawingView, sets draw mode 3, turns on
 * brush drawing and rebinds every row.
 */
package wn;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import brush.MagicBrush;
import photo.collage.maker.selfie.beautycamera.R;
import photo.collage.maker.selfie.beautycamera.activities.EditImageActivity;
import photo.collage.maker.selfie.beautycamera.photoeditor.BrushDrawingView;

/**
 * The magic brushes: each stamps a few images along the stroke. Tapping one makes it the brush
 * view's current magic brush.
 */
public final class MagicBrushAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Each row is one brush, and its first image doubles as the thumbnail; onBindViewHolder
     * indexes this table by position, so brushes must keep the table's order and length.
     */
    private static final int[][] BRUSH_IMAGES = {
            {R.drawable.gradient_1, R.drawable.gradient_2, R.drawable.gradient_3},
            {R.drawable.gradient_4, R.drawable.gradient_5, R.drawable.gradient_6},
            {R.drawable.gradient_7, R.drawable.gradient_10, R.drawable.gradient_11},
            {R.drawable.gradient_13, R.drawable.gradient_14, R.drawable.gradient_16},
    };
    public final EditImageActivity activity;
    public final ArrayList brushes;
    public int selectedPosition;
    private final int size;

    public MagicBrushAdapter(Context context, EditImageActivity activity) {
        this.activity = activity;
        this.brushes = getMagicBrushes(context);
        // 44 dp, such as 88 pixels at density 2, which makes the padding below 11 pixels.
        this.size = Math.round(44 * context.getResources().getDisplayMetrics().density);
    }

    public static ArrayList getMagicBrushes(Context context) {
        // Every call returns a new list of new brushes; the adapter builds its own list once, in
        // the constructor.
        ArrayList list = new ArrayList();
        for (int[] images : BRUSH_IMAGES) {
            ArrayList ids = new ArrayList();
            for (int id : images) {
                ids.add(id);
            }
            list.add(new MagicBrush(context, ids));
        }
        return list;
    }

    @Override
    public int getItemCount() {
        return brushes.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView image = new ImageView(parent.getContext());
        image.setLayoutParams(new RecyclerView.LayoutParams(size, size));
        // The padding leaves a border where the white selection background shows around the image.
        image.setPadding(size / 8, size / 8, size / 8, size / 8);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        RecyclerView.ViewHolder holder = new RecyclerView.ViewHolder(image) {
        };
        image.setOnClickListener(v -> {
            int position = holder.getBindingAdapterPosition();
            // A row that is no longer bound reports NO_POSITION, which would not index brushes, so
            // the tap is dropped.
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            selectedPosition = position;
            // The brush view is reached through the activity's photoEditor on each tap; the
            // adapter keeps no reference of its own.
            BrushDrawingView brushView = activity.photoEditor.brushDrawingView;
            brushView.setCurrentMagicBrush((MagicBrush) brushes.get(position));
            brushView.setDrawMode(3);
            activity.photoEditor.setBrushDrawingMode(true);
            // Rebinding every row moves the white background from the old selection to the new
            // one.
            notifyDataSetChanged();
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ImageView image = (ImageView) holder.itemView;
        image.setImageResource(BRUSH_IMAGES[position][0]);
        image.setBackgroundColor(position == selectedPosition ? Color.WHITE : Color.TRANSPARENT);
    }
}
