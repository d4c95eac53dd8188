/*
 * Shows width:height ratios as tappable TextViews in a RecyclerView and forwards the chosen pair
 * to whatever object is stored in listener. Binding colours the row at selectedIndex and wires
 * each click to select. select updates selectedIndex, rebinds every row and then dispatches on the
 * listener's runtime type. A listener of any other type, or null, only moves the highlight.
 */
package ratio;

import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.collage.background.InstagramFragment;
import aspect.AspectRatio;
import aspect.RatioInfo;
import mf.RatioSelectedListener;
import photo.collage.maker.selfie.beautycamera.activities.PuzzleViewActivity;

/**
 * A row of width:height ratios. The no-argument form is the crop list, which starts with "Free"
 * (10:10); the other form is the collage and fit list. A tap marks the ratio and tells the
 * listener: the collage editor, the fit dialog or a crop dialog.
 */
public final class RatioAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Each pair is width first, then height.
     */
    private static final int[][] RATIOS = {{1, 1}, {4, 5}, {3, 4}, {2, 3}, {9, 16}, {16, 9}, {3, 2}, {4, 3}, {5, 4}};

    public final int[][] ratios;
    public Object listener;
    public int selectedIndex = 0;

    public RatioAdapter() {
        // One extra slot at the front holds the Free entry, which moves the shared ratios to
        // positions 1 and on.
        ratios = new int[RATIOS.length + 1][];
        ratios[0] = new int[]{10, 10};
        // arraycopy copies the references to the inner arrays, so both lists share the same pair
        // objects.
        System.arraycopy(RATIOS, 0, ratios, 1, RATIOS.length);
    }

    public RatioAdapter(int kind) {
        // This list has no Free entry, so position 0 is 1:1 and 10:10 never appears.
        ratios = RATIOS;
    }

    @Override
    public int getItemCount() {
        return ratios.length;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView view = new TextView(parent.getContext());
        // Converts 12 dp to pixels through the display density; at density 2 that is 24 px.
        int padding = (int) (12 * parent.getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);
        view.setGravity(Gravity.CENTER);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TextView view = (TextView) holder.itemView;
        int[] ratio = ratios[position];
        // 10:10 is the pair that shows as Free; every other pair is shown as width:height.
        view.setText(ratio[0] == 10 && ratio[1] == 10 ? "Free" : ratio[0] + ":" + ratio[1]);
        view.setTextColor(position == selectedIndex ? Color.parseColor("#FF4081") : Color.BLACK);
        // The position is read when the click happens, so a recycled holder reports its current
        // row; it can be -1, which select rejects.
        view.setOnClickListener(v -> select(holder.getAdapterPosition()));
    }

    /** Marks the ratio at position and hands it to the listener. */
    public void select(int position) {
        // An out-of-range position leaves the selection and the listener untouched.
        if (position < 0 || position >= ratios.length) {
            return;
        }
        selectedIndex = position;
        // Every row is rebound, so the old highlight is cleared and the new one drawn.
        notifyDataSetChanged();
        int width = ratios[position][0], height = ratios[position][1];
        // The checks run in this order, so a listener matching several types goes to the first
        // match. InstagramFragment gets a RatioInfo and the others get an AspectRatio, with Free
        // passed as 10:10.
        if (listener instanceof PuzzleViewActivity) {
            ((PuzzleViewActivity) listener).onAspectRatioChanged(new AspectRatio(width, height));
        } else if (listener instanceof InstagramFragment) {
            ((InstagramFragment) listener).applyRatio(new RatioInfo(width, height));
        } else if (listener instanceof RatioSelectedListener) {
            ((RatioSelectedListener) listener).onRatioSelected(new AspectRatio(width, height));
        }
    }
}
