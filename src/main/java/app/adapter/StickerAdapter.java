/*
 * Shows sticker thumbnails (StickerClass.Datas.Datass) for StickerTabActivity in
 * SingleImageViewHolder rows. Each bind shows the progress bar, and ImageLoadListener hides it
 * once Glide finishes. Each row gets a RecyclerClickListener with the constant 6.
 */
package app.adapter;

import android.app.ProgressDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.p0_2;
import androidx.recyclerview.widget.r1_2;

import app.callbacks.RecyclerClickListener;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import photo.collage.maker.selfie.beautycamera.R;
import photo.collage.maker.selfie.beautycamera.activities.StickerTabActivity;
import photo.collage.maker.selfie.beautycamera.nativead.StickerClass;

public final class StickerAdapter extends p0_2 {
    public final StickerTabActivity activity;
    public final LayoutInflater inflater;
    public final ArrayList items;
    public ProgressDialog progressDialog;

    public StickerAdapter(StickerTabActivity activity, ArrayList items) {
        this.activity = activity;
        this.items = items;
        this.inflater = LayoutInflater.from(activity);
    }

    @Override
    public int a() {
        // A null items list counts as zero rows.
        return items != null ? items.size() : 0;
    }

    @Override
    public r1_2 f(RecyclerView recyclerView, int viewType) {
        View view = inflater.inflate(R.layout.coupledresseslist_item, recyclerView, false);
        return new SingleImageViewHolder(view);
    }

    @Override
    public void e(r1_2 holder, int position) {
        SingleImageViewHolder viewHolder = (SingleImageViewHolder) holder;
        // Set visible on each bind because a recycled holder may have had it hidden by an earlier
        // load.
        viewHolder.progress.setVisibility(View.VISIBLE);

        // No load is started while the activity is finishing, and the progress bar then stays
        // visible.
        if (!activity.isFinishing()) {
            Context applicationContext = activity.getApplicationContext();
            // Using the application context ties the Glide request to the application's lifecycle
            // instead of the activity's.
            Glide.with(applicationContext)
                    .load(((StickerClass.Datas.Datass) items.get(position)).getThumb())
                    .listener(new ImageLoadListener(viewHolder))
                    .into(viewHolder.singleImage);
        }

        // The listener is attached even when the load was skipped. The constant 6 is passed with
        // the position.
        RecyclerClickListener clickListener = new RecyclerClickListener(this, position, 6);
        viewHolder.b.setOnClickListener(clickListener);
    }
}
