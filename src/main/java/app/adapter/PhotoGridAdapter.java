/*
 * Shows photo paths in a grid, loading each with Glide into a PhotoGridViewHolder. On each bind it
 * shares its list with MyPhotoCreationActivity and gives the row's b a RecyclerClickListener with
 * the constant 2.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.p0_2;
import androidx.recyclerview.widget.r1_2;

import app.callbacks.RecyclerClickListener;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import java.util.ArrayList;

import photo.collage.maker.selfie.beautycamera.R;
import photo.collage.maker.selfie.beautycamera.creation.MyPhotoCreationActivity;

public final class PhotoGridAdapter extends p0_2 {
    public final Context context;
    public final ArrayList photos;

    public PhotoGridAdapter(FragmentActivity activity, ArrayList photos) {
        this.context = activity;
        this.photos = photos;
    }

    @Override
    public int a() {
        // The list is not null-checked, so photos must be non-null.
        return this.photos.size();
    }

    @Override
    public r1_2 f(RecyclerView recyclerView, int viewType) {
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.photo_grid, recyclerView, false);
        return new PhotoGridViewHolder(inflate);
    }

    @Override
    public void e(r1_2 holder, int position) {
        PhotoGridViewHolder viewHolder = (PhotoGridViewHolder) holder;
        RequestManager manager = Glide.with(this.context);
        // Each element must be a String path or URI text for Glide to load.
        manager.load((String) this.photos.get(position)).into(viewHolder.gridImage);

        // Runs on every bind and stores this adapter's own list reference in the static field, so
        // later changes to either side show in both.
        MyPhotoCreationActivity.photoPaths = this.photos;

        // The constant 2 is passed with the position.
        RecyclerClickListener clickListener = new RecyclerClickListener(this, position, 2);
        viewHolder.b.setOnClickListener(clickListener);
    }
}
