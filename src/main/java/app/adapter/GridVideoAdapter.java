/*
 * A p0_2 adapter that inflates one layout per row and uses Glide to load each item's image URL
 * into the holder's image. It then attaches a click listener carrying the row's position and
 * action 1.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.p0_2;
import androidx.recyclerview.widget.r1_2;

import app.callbacks.RecyclerClickListener;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import photo.collage.maker.selfie.beautycamera.R;
import photo.collage.maker.selfie.beautycamera.nativead.VideosClass;

/**
 * The grid of one category's video templates (AllVideosFragment). A tap on a thumbnail goes to
 * RecyclerClickListener action 1, which opens the player, after an interstitial when one is due.
 */
public final class GridVideoAdapter extends p0_2 {

    public final List items;
    public final Context context;

    public GridVideoAdapter(Context context, ArrayList items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int a() {
        // A null list counts as zero rows rather than throwing.
        return items == null ? 0 : items.size();
    }

    @Override
    public r1_2 f(RecyclerView parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mainvideo_list, parent, false);
        // viewType is not read; c is not overridden, so every row uses the same layout.
        return new ThemeViewHolder(v);
    }

    @Override
    public void e(r1_2 viewHolder, int position) {
        ThemeViewHolder holder = (ThemeViewHolder) viewHolder;
        VideosClass.Datas.Datass item = (VideosClass.Datas.Datass) items.get(position);
        // The placeholder shows until the image arrives, so a recycled row does not keep showing
        // the thumbnail it had before.
        Glide.with(context).load(item.getImage_url()).placeholder(R.drawable.place_holder01).into(holder.themeImage);
        // A new listener is set on every bind, so the captured position matches the row now shown.
        holder.themeImage.setOnClickListener(new RecyclerClickListener(this, position, 1));
    }
}
