/*
 * Supplies rows for a font list, where each row's text view gets the typeface loaded from the
 * matching asset file under fonts/, plus a premium badge on a fixed set of positions. getView
 * reuses a passed row view or inflates the font_text layout, binds it, applies the typeface and
 * then sets the badge. The badge shows only when the position is in premiumPositions and
 * isUnlocked returns false for the activity.
 */
package app.adapter;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import layouts.CollageAlbumBinding;

import java.util.ArrayList;

import ads.NetworkUtils;

import collections.ListUtils;

import intrinsics.KotlinIntrinsics;

import photo.collage.maker.selfie.beautycamera.R;
import photo.collage.maker.selfie.beautycamera.activities.TextActivity;

public final class FontAdapter extends ArrayAdapter<String> {
    public final TextActivity activity;

    public final String[] fonts;

    public final String fontFolder;

    public final AssetManager assets;

    /**
     * Zero-based row positions, not font names, so reordering the fonts array changes which fonts
     * are marked.
     */
    public final ArrayList<Integer> premiumPositions;

    public FontAdapter(TextActivity context, String[] strArr) {
        super(context, R.layout.font_text, strArr);
        this.activity = context;
        this.fonts = strArr;
        this.fontFolder = "fonts/";
        this.premiumPositions = ListUtils.arrayListOf(new Integer[]{1, 4, 6, 10, 12, 14, 18, 19, 23, 24});
        AssetManager assets = context.getAssets();
        KotlinIntrinsics.checkNotNullExpressionValue(assets, "getAssets(...)");
        this.assets = assets;
    }

    public final View getView(int i, View view, ViewGroup viewGroup) {
        KotlinIntrinsics.checkNotNullParameter(viewGroup, "parent");
        final boolean premium = this.premiumPositions.contains(i);
        // A recycled row is rebound rather than inflated again; attachToRoot false leaves
        // attaching the row to the list.
        CollageAlbumBinding itemBinding = view == null ? CollageAlbumBinding.bind(LayoutInflater.from((Context) this.activity).inflate(R.layout.font_text, viewGroup, false)) : CollageAlbumBinding.bind(view);
        try {
            // The path is relative to the assets root, fonts/ followed by the array entry, and it
            // is also stored as the text view's tag.
            String str = this.fontFolder + this.fonts[i];
            ((AppCompatTextView) itemBinding.fontText).setTypeface(Typeface.createFromAsset(this.assets, str));
            ((AppCompatTextView) itemBinding.fontText).setTag(str);
        } catch (Exception e) {
            // An unreadable font file only logs the trace; the row keeps its old typeface and tag,
            // which on a recycled view belong to another font.
            e.printStackTrace();
        }
        // GONE also frees the badge's space; for example, position 4 shows the badge while locked,
        // and position 5 never does.
        if (!premium || NetworkUtils.isUnlocked(this.activity)) {
            ((AppCompatImageView) itemBinding.premiumIcon).setVisibility(8);
        } else {
            ((AppCompatImageView) itemBinding.premiumIcon).setVisibility(0);
        }
        KotlinIntrinsics.checkNotNullExpressionValue(itemBinding.root, "getRoot(...)");
        return (ConstraintLayout) itemBinding.root;
    }
}
