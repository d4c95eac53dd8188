/*
 * Shows each string in colors as a square swatch about 36 dp wide. A tap passes that string to the
 * listener, which is either an InstagramFragment (applyPaddingColor) or a ColorListener
 * (onColorSelected). colors is filled from g_2.r() at construction. The three-argument form puts a
 * fully transparent entry first, so every later colour sits one position further on.
 */
package color;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import android.support.v4.media.session.g_2;

import java.util.ArrayList;

import app.collage.background.InstagramFragment;

/**
 * A row of colour swatches. A tap hands the colour ("#RRGGBB") to the fit dialog as its padding
 * colour; the three-argument form starts with a transparent swatch, which removes the padding.
 */
public final class ColorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public final Object listener;
    public final ArrayList<String> colors;

    /**
     * kind is not read; using this form is what adds the transparent first entry, and colors must
     * accept add or this throws.
     */
    public ColorAdapter(Context context, Object listener, int kind) {
        this(context, listener);
        colors.add(0, "#00000000");
    }

    public ColorAdapter(Context context, Object listener) {
        this.context = context;
        this.listener = listener;
        this.colors = g_2.r();
    }

    @Override
    public int getItemCount() {
        return colors.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        android.view.View view = new android.view.View(parent.getContext());
        // Converts 36 dp to pixels: at density 3.0 the swatch is 108 px square, and the cast drops
        // any fraction.
        int size = (int) (36 * parent.getResources().getDisplayMetrics().density);
        view.setLayoutParams(new RecyclerView.LayoutParams(size, size));
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        String color = colors.get(position);
        // parseColor throws IllegalArgumentException on an unreadable string, so each entry must
        // be #RRGGBB or #AARRGGBB.
        holder.itemView.setBackgroundColor(Color.parseColor(color));
        holder.itemView.setOnClickListener(v -> {
            // Any other listener type makes the tap do nothing; the colour is captured per bind,
            // so a recycled view follows its newest position.
            if (listener instanceof InstagramFragment) {
                ((InstagramFragment) listener).applyPaddingColor(color);
            } else if (listener instanceof ColorListener) {
                ((ColorListener) listener).onColorSelected(color);
            }
        });
    }
}
