/*
 * Backs a photo grid that shows the photos of one directory, chosen by directoryIndex. Each cell
 * is sized to the screen width divided by the column count. When showCamera is set and the first
 * directory is shown, position 0 is a camera tile and every photo moves down one position. Binding
 * loads images with Glide, marks selected paths and attaches click listeners. Recycled cells have
 * their Glide load cleared.
 */
package app.picker;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;

import common.ui.CommonHelpers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.handlers.FeedbackClickListener;

import app.menu.ActionClickListener;

import callbacks.ImageSourceCallback;

import media.Directory;
import media.Photo;

import photo.collage.maker.selfie.beautycamera.R;

public final class PhotoAdapter extends RecyclerView.Adapter {
    public ActionClickListener clickListener;
    public ArrayList directories;
    /**
     * Index into directories of the directory on screen; getItemCount and onBindViewHolder clamp
     * it to the last entry when it is out of range.
     */
    public int directoryIndex;
    public final RequestManager glide;
    public int itemWidth;
    public ArrayList selectedPaths;
    public boolean showCamera;
    public ImageSourceCallback selectionListener;

    public PhotoAdapter(FragmentActivity activity, RequestManager requestManager, ArrayList arrayList, ArrayList arrayList2, int i) {
        this.directoryIndex = 0;
        this.directories = new ArrayList();
        this.selectionListener = null;
        this.clickListener = null;
        this.showCamera = true;
        this.directories = arrayList;
        this.glide = requestManager;
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((WindowManager) activity.getSystemService("window")).getDefaultDisplay().getMetrics(displayMetrics);
        this.itemWidth = displayMetrics.widthPixels / 3;
        DisplayMetrics displayMetrics2 = new DisplayMetrics();
        ((WindowManager) activity.getSystemService("window")).getDefaultDisplay().getMetrics(displayMetrics2);
        // The column count i must be non-zero; for example, a 1080-pixel-wide display with 3
        // columns gives square cells of 360 pixels.
        this.itemWidth = displayMetrics2.widthPixels / i;
        ArrayList arrayList3 = new ArrayList();
        this.selectedPaths = arrayList3;
        if (arrayList2 != null) {
            // Copies the caller's selection, so later edits to that list do not change this
            // adapter; null leaves the selection empty.
            arrayList3.addAll(arrayList2);
        }
    }

    @Override
    public final int getItemCount() {
        List list;
        // With no directories the count is 0, or just the camera tile when showCamera is set and
        // directoryIndex is 0.
        if (this.directories.isEmpty()) {
            list = new ArrayList();
        } else {
            if (this.directories.size() <= this.directoryIndex) {
                // Clamps a stale index, so index 5 with 3 directories becomes 2, and stores it so
                // that later calls agree.
                this.directoryIndex = this.directories.size() - 1;
            }
            list = ((Directory) this.directories.get(this.directoryIndex)).photos;
        }
        int size = list.size();
        return (this.showCamera && this.directoryIndex == 0) ? size + 1 : size;
    }

    // 100 is the camera entry at the top of the first directory, 101 a photo.
    @Override
    public final int getItemViewType(int i) {
        return (this.showCamera && this.directoryIndex == 0 && i == 0) ? 100 : 101;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        PhotoViewHolder photoViewHolder = (PhotoViewHolder) holder;
        if (getItemViewType(i) == 101) {
            try {
                if (this.directories.size() <= this.directoryIndex) {
                    this.directoryIndex = this.directories.size() - 1;
                }
                ArrayList arrayList = ((Directory) this.directories.get(this.directoryIndex)).photos;
                boolean canLoad = true;
                // With the camera tile in front, grid position i maps to photo i - 1, so position
                // 1 shows the first photo.
                Photo photo = (this.showCamera && this.directoryIndex == 0) ? (Photo) arrayList.get(i - 1) : (Photo) arrayList.get(i);
                Context context = photoViewHolder.photoView.getContext();
                // Skips the Glide load when the cell's activity is finishing or destroyed; the
                // selection state and click listener are still applied.
                if (context != null && (context instanceof Activity)) {
                    Activity activity = (Activity) context;
                    if (activity.isDestroyed() || activity.isFinishing()) {
                        canLoad = false;
                    }
                }
                ImageView imageView = photoViewHolder.photoView;
                if (canLoad) {
                    RequestOptions requestOptions = new RequestOptions();
                    requestOptions.centerCrop().dontAnimate().override(this.itemWidth, this.itemWidth).placeholder(R.drawable.piclist_icon_default);
                    this.glide.setDefaultRequestOptions(requestOptions).load(new File(photo.path)).thumbnail(0.5f).into(imageView);
                }
                String str = photo.path;
                boolean contains = this.selectedPaths.contains(str);
                photoViewHolder.selectedView.setSelected(contains);
                imageView.setSelected(contains);
                imageView.setOnClickListener(new FeedbackClickListener(this, photoViewHolder, photo, 2));
                return;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        photoViewHolder.photoView.setImageResource(R.drawable.black_border);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        PhotoViewHolder photoViewHolder = new PhotoViewHolder(CommonHelpers.inflateLayout(viewGroup, R.layout.__picker_item_photo, viewGroup, false));
        if (i == 100) {
            // The camera tile hides the selection overlay (8 is View.GONE) and centres its image
            // instead of cropping it.
            photoViewHolder.selectedView.setVisibility(8);
            photoViewHolder.photoView.setScaleType(ImageView.ScaleType.CENTER);
            photoViewHolder.photoView.setOnClickListener(new com.akexorcist.roundcornerprogressbar.a_2(this, 25));
        }
        return photoViewHolder;
    }

    @Override
    public final void onViewRecycled(RecyclerView.ViewHolder holder) {
        // Cancels any pending Glide request for the recycled cell, so an old load cannot land in a
        // reused view.
        this.glide.clear(((PhotoViewHolder) holder).photoView);
    }
}
