/*
 * Feeds a RecyclerView with one row per font-name string, rendering each name in its own font and
 * giving the selected row a distinct border. Rows at fixed premium positions show a badge unless
 * NetworkUtils reports premium access; FontViewHolder handles clicks and reaches back into this
 * adapter's listener, context and premiumPositions.
 */
package app.textstyle;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView.Adapter;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import fonts.FontUtils;

import ads.NetworkUtils;

import o2.BitmapLoader;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import photo.collage.maker.selfie.beautycamera.R;

import pn.TextEditDialog;

public final class FontAdapter extends Adapter {
    public final Context context;
    public final LayoutInflater inflater;
    public TextEditDialog listener;
    public final ArrayList<String> items;
    public int selectedPosition = 0;
    /**
     * Fixed list indexes, not font names, so reordering items changes which fonts are premium;
     * Arrays.asList yields a fixed-size list.
     */
    public final List<Integer> premiumPositions = Arrays.asList(new Integer[]{1, 4, 7, 10, 11, 13, 15});

    public FontAdapter(Context context, ArrayList<String> items) {
        this.inflater = LayoutInflater.from(context);
        this.context = context;
        this.items = items;
    }

    @Override
    public final int getItemViewType(int i) {
        // Each position is its own view type, so RecyclerView never reuses a holder made for one
        // position at another.
        return i;
    }

    @Override
    public final void onBindViewHolder(ViewHolder viewHolder, int i) {
        FontViewHolder fontViewHolder = (FontViewHolder) viewHolder;
        TextView fontName = fontViewHolder.fontName;
        String font = this.items.get(i);
        Context context = this.context;
        FontUtils.applyFont(context, fontName, font);
        Drawable background = BitmapLoader.getDrawable(context, this.selectedPosition == i ? R.drawable.border_view : R.drawable.border_black_view);
        // The badge is shown (0, View.VISIBLE) only for a premium index without access, otherwise
        // removed from layout (8, View.GONE); e.g. position 4 without access shows it.
        if (this.premiumPositions.contains(Integer.valueOf(i)) && !NetworkUtils.hasPremiumAccess(context)) {
            fontViewHolder.premiumBadge.setVisibility(0);
        } else {
            fontViewHolder.premiumBadge.setVisibility(8);
        }
        fontViewHolder.wrapper.setBackground(background);
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new FontViewHolder(this, this.inflater.inflate(R.layout.font_adapter, viewGroup, false));
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }
}
