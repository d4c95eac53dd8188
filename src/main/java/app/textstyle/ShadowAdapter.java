/*
 * Feeds a RecyclerView with one sample row per ShadowStyle, drawing the row's text with that
 * style's shadow layer and giving the selected row a distinct border. Premium indexes live in a
 * static list so ShadowViewHolder can check them without an adapter instance, and the badge
 * appears on those rows only when premium access is missing.
 */
package app.textstyle;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView.Adapter;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import ads.NetworkUtils;

import o2.BitmapLoader;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import photo.collage.maker.selfie.beautycamera.R;

import pn.ShadowStyle;
import pn.TextEditDialog;

public final class ShadowAdapter extends Adapter {
    public final Context context;
    public final LayoutInflater inflater;
    public TextEditDialog listener;
    /**
     * Static and shared by all adapters; the indexes refer to positions in items, e.g. index 5 is
     * free while index 6 is premium.
     */
    public static final List<Integer> shadowPositions = Arrays.asList(new Integer[]{1, 4, 6, 10, 12, 14, 18, 19, 23, 24});
    public final ArrayList<ShadowStyle> items;
    public int selectedPosition = 0;

    public ShadowAdapter(Context context, ArrayList<ShadowStyle> items) {
        this.inflater = LayoutInflater.from(context);
        this.context = context;
        this.items = items;
    }

    @Override
    public final int getItemViewType(int i) {
        // One view type per position keeps each holder bound to the same position across
        // recycling.
        return i;
    }

    @Override
    public final void onBindViewHolder(ViewHolder viewHolder, int i) {
        int background;
        ShadowViewHolder shadowViewHolder = (ShadowViewHolder) viewHolder;
        boolean isPremiumItem = shadowPositions.contains(Integer.valueOf(i));
        ShadowStyle shadow = (ShadowStyle) this.items.get(i);
        // Only the shadow differs between rows; radius, dx, dy and color go straight to
        // TextView.setShadowLayer.
        shadowViewHolder.fontName.setShadowLayer(shadow.radius, shadow.dx, shadow.dy, shadow.color);
        if (this.selectedPosition == i) {
            background = R.drawable.border_view;
        } else {
            background = R.drawable.border_black_view;
        }
        Context context = this.context;
        if (isPremiumItem && !NetworkUtils.hasPremiumAccess(context)) {
            shadowViewHolder.premiumBadge.setVisibility(0);
        } else {
            shadowViewHolder.premiumBadge.setVisibility(8);
        }
        Drawable drawable = BitmapLoader.getDrawable(context, background);
        shadowViewHolder.wrapper.setBackground(drawable);
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ShadowViewHolder(this, this.inflater.inflate(R.layout.shadow_adapter, viewGroup, false));
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }
}
