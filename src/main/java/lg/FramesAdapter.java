/*
 * RecyclerView adapter that shows a list of image strings, loading each with Glide into a row
 * inflated from offline_frames_item.
 */
package lg;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.p0_2;
import androidx.recyclerview.widget.r1_2;

import app.callbacks.RecyclerClickListener;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import photo.collage.maker.selfie.beautycamera.R;

public final class FramesAdapter extends p0_2 {
    public final Context context;
    public final FramesCallback listener;
    public final ArrayList items;

    public FramesAdapter(FragmentActivity activity, FramesCallback framesCallback, ArrayList arrayList) {
        this.context = activity;
        this.listener = framesCallback;
        this.items = arrayList;
    }

    @Override
    public final int a() {
        return this.items.size();
    }

    @Override
    public final void e(r1_2 viewHolder, int i) {
        // e() binds position i: Glide loads the string at i into the holder's image, and the
        // holder's b view gets a RecyclerClickListener built from this adapter, i and code 7.
        FrameViewHolder frameViewHolder = (FrameViewHolder) viewHolder;
        Glide.with(this.context).load((String) this.items.get(i)).into(frameViewHolder.imageView);
        frameViewHolder.b.setOnClickListener(new RecyclerClickListener(this, i, 7));
    }

    @Override
    public final RecyclerView.ViewHolder f(RecyclerView recyclerView, int i) {
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.offline_frames_item, recyclerView, false);
        return new FrameViewHolder(inflate);
    }
}
