/*
 * Supplies the horizontal list of background swatches for InstagramFragment: a fixed set of
 * drawable entries, then plain colors taken from ViewUtils.colorList. onCreateViewHolder makes
 * SquareViewHolder cells, and onBindViewHolder paints each swatch and draws a border around the
 * cell at selectedPosition. SquareViewHolder's click handler updates selectedPosition and applies
 * the choice to the fragment. selectedPosition starts at 0, so the first entry, the blur option,
 * shows as selected before any tap.
 */
package app.collage.background;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import resources.DrawableHelper;
import resources.ResourceHelper;

import java.util.ArrayList;

import photo.collage.maker.selfie.beautycamera.R;
import ui.ViewUtils;

public final class BackgroundAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final ArrayList options;
    public final BackgroundListener listener;
    public int selectedPosition;

    public BackgroundAdapter(Context context2, BackgroundListener backgroundListener) {
        ArrayList arrayList = new ArrayList();
        this.options = arrayList;
        this.context = context2;
        this.listener = backgroundListener;
        // The label "Blur" is matched exactly in SquareViewHolder to show the blurred image
        // instead of setting a resource, so renaming it changes behavior.
        arrayList.add(new BackgroundOption(R.drawable.background_blur, "Blur"));
        // The two-argument constructor leaves isColor false, so this value is a color resource id
        // applied with setBackgroundResource, not a packed ARGB int.
        arrayList.add(new BackgroundOption(R.color.white, "White"));
        arrayList.add(new BackgroundOption(R.color.black, "Black"));
        arrayList.add(new BackgroundOption(R.drawable.gradient_1, "G1"));
        arrayList.add(new BackgroundOption(R.drawable.gradient_2, "G2"));
        arrayList.add(new BackgroundOption(R.drawable.gradient_3, "G3"));
        arrayList.add(new BackgroundOption(R.drawable.gradient_4, "G4"));
        arrayList.add(new BackgroundOption(R.drawable.gradient_5, "G5"));
        arrayList.add(new BackgroundOption(R.drawable.gradient_11, "G11"));
        arrayList.add(new BackgroundOption(R.drawable.gradient_10, "G10"));
        arrayList.add(new BackgroundOption(R.drawable.gradient_6, "G6"));
        arrayList.add(new BackgroundOption(R.drawable.gradient_7, "G7"));
        arrayList.add(new BackgroundOption(R.drawable.gradient_13, "G13"));
        arrayList.add(new BackgroundOption(R.drawable.gradient_14, "G14"));
        arrayList.add(new BackgroundOption(R.drawable.gradient_16, "G16"));
        arrayList.add(new BackgroundOption(R.drawable.gradient_17, "G17"));
        arrayList.add(new BackgroundOption(R.drawable.gradient_18, "G18"));
        ArrayList colors = ViewUtils.colorList();
        // The last two entries of the list are skipped: with 10 strings, indices 0 to 7 are added,
        // giving 8 swatches. Color.parseColor throws IllegalArgumentException on a malformed
        // string, which would abort construction.
        for (int i = 0; i < colors.size() - 2; i++) {
            arrayList.add(new BackgroundOption(Color.parseColor((String) colors.get(i))));
        }
    }

    @Override
    public final int getItemCount() {
        return this.options.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int i) {
        return new SquareViewHolder(this, LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.square_view_item, recyclerView, false));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        SquareViewHolder squareViewHolder = (SquareViewHolder) viewHolder;
        BackgroundOption option = (BackgroundOption) this.options.get(i);
        // isColor decides how value is read; a packed color passed to setBackgroundResource would
        // be looked up as a resource id.
        if (option.isColor) {
            squareViewHolder.square.setBackgroundColor(option.value);
        } else {
            squareViewHolder.square.setBackgroundResource(option.value);
        }
        // Only this comparison sets the border, so a previously selected cell loses its border
        // only when it is rebound.
        if (this.selectedPosition == i) {
            View view = squareViewHolder.squareWrapper;
            Context context2 = this.context;
            Object obj = ResourceHelper.lock;
            view.setBackground(DrawableHelper.getDrawable(context2, R.drawable.border_view));
            return;
        }
        View view2 = squareViewHolder.squareWrapper;
        Context context3 = this.context;
        Object obj2 = ResourceHelper.lock;
        view2.setBackground(DrawableHelper.getDrawable(context3, R.drawable.border_transparent_view));
    }
}
