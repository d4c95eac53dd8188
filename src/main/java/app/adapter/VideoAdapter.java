/*
 * Shows video themes (VideosClass.Datas.Datass) as ThemeViewHolder rows. Each row's image is
 * loaded with Glide from the item's image URL, with a placeholder, and cached on disk. The
 * listener attached to the image depends on whether the adapter's context is ActivityMain.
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
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

import photo.collage.maker.selfie.beautycamera.R;
import photo.collage.maker.selfie.beautycamera.activities.ActivityMain;
import photo.collage.maker.selfie.beautycamera.nativead.VideosClass;

public final class VideoAdapter extends p0_2 {

    public final List items;
    public final Context context;

    public VideoAdapter(Context context, ArrayList items) {
        // The given ArrayList is stored as-is, so later changes the caller makes to it show up
        // here.
        this.items = items;
        this.context = context;
    }

    @Override
    public int a() {
        List list = this.items;
        // A null list counts as zero rows.
        return list == null ? 0 : list.size();
    }

    @Override
    public r1_2 f(RecyclerView parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mainvideo_list, parent, false);
        return new ThemeViewHolder(v);
    }

    @Override
    public void e(r1_2 viewHolder, int position) {
        ThemeViewHolder holder = (ThemeViewHolder) viewHolder;
        // Each element must be a VideosClass.Datas.Datass, or this cast throws ClassCastException.
        VideosClass.Datas.Datass item = (VideosClass.Datas.Datass) this.items.get(position);
        RequestOptions options = RequestOptions
                .diskCacheStrategyOf(DiskCacheStrategy.ALL);
        Glide.with(this.context)
                .load(item.getImage_url())
                .placeholder(R.drawable.place_holder01)
                .apply(options).into(holder.themeImage);

        // Only the image is clickable, not the whole row. On the second home (ActivityMain) a tap
        // opens the player through VideoClickListener; elsewhere the listener receives the
        // position and the constant 5.
        holder.themeImage.setOnClickListener(this.context instanceof ActivityMain
                ? new VideoClickListener(false, this.context, item)
                : new RecyclerClickListener(this, position, 5));
    }
}
