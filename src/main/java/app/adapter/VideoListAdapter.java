/*
 * RecyclerView adapter for a list of video entries. Each row loads the entry's image URL into a
 * shaped image with a placeholder and full disk caching, marks premium rows with a badge, and gets
 * a click listener built from the premium flag, the adapter and the position. Rows are created
 * from item_video_list after checking that three child views exist. The videos list starts empty
 * and getItemCount follows its size, so rows appear only after entries are added to it.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.imageview.ShapeableImageView;

import java.util.ArrayList;

import ads.NetworkUtils;

import collections.ListUtils;

import views.ViewFinder;

import bindings.VideoItemBinding;

import intrinsics.KotlinIntrinsics;

import photo.collage.maker.selfie.beautycamera.R;
import photo.collage.maker.selfie.beautycamera.nativead.VideosClass;

public final class VideoListAdapter extends RecyclerView.Adapter {

    public final FragmentActivity activity;

    public final ArrayList<VideosClass.Datas.Datass> videos;

    /**
     * Zero-based positions 1, 3 and 6 are premium, whatever entry sits there.
     */
    public final ArrayList<Integer> premiumPositions;

    public VideoListAdapter(FragmentActivity activity) {
        this.activity = activity;
        this.videos = new ArrayList<>();
        this.premiumPositions = ListUtils.arrayListOf(new Integer[]{1, 3, 6});
    }

    public final int getItemCount() {
        return this.videos.size();
    }

    public final void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
        KotlinIntrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        final VideoHolder videoAdapterViewHolder = (VideoHolder) viewHolder;
        final VideosClass.Datas.Datass story = this.videos.get(position);
        final boolean premium = this.premiumPositions.contains(position);
        // DiskCacheStrategy.ALL caches both the fetched data and the decoded resource, so
        // scrolling back to a row avoids fetching it again.
        final RequestOptions override = RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL);
        KotlinIntrinsics.checkNotNullExpressionValue(override, "diskCacheStrategyOf(...)");
        Glide.with((Context) this.activity).load(story.getImage_url()).placeholder((int) R.drawable.place_holder01).apply(override).into(videoAdapterViewHolder.binding.themeImage);
        // Both branches set visibility because holders are recycled; for example, position 3 shows
        // the badge while locked, and position 2 never does.
        if (!premium || NetworkUtils.isUnlocked(this.activity)) {
            videoAdapterViewHolder.binding.imgPremium.setVisibility(8);
        } else {
            videoAdapterViewHolder.binding.imgPremium.setVisibility(0);
        }
        // A new listener is set on every bind so a recycled holder carries the current position
        // and premium flag.
        videoAdapterViewHolder.binding.themeImage.setOnClickListener(new VideoItemClickListener(premium, this, position));
    }

    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        KotlinIntrinsics.checkNotNullParameter(viewGroup, "viewGroup");
        // attachToRoot is false because the RecyclerView attaches the row itself.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_video_list, viewGroup, false);
        // i2 tracks the id being checked, so the exception names the first missing view.
        int i2 = R.id.imgPremium;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewFinder.findChildViewById(R.id.imgPremium, inflate);
        if (appCompatImageView != null) {
            i2 = R.id.iv_theme_image;
            ShapeableImageView shapeableImageView = (ShapeableImageView) ViewFinder.findChildViewById(R.id.iv_theme_image, inflate);
            if (shapeableImageView != null) {
                i2 = R.id.tv_theme_name;
                TextView textView = (TextView) ViewFinder.findChildViewById(R.id.tv_theme_name, inflate);
                if (textView != null) {
                    VideoItemBinding videoItemBinding = new VideoItemBinding((ConstraintLayout) inflate, appCompatImageView, shapeableImageView);
                    return new VideoHolder(videoItemBinding);
                }
            }
        }
        // Reached only when a required child is absent; the resource name of that id is appended
        // to the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }
}
