/*
 * Feeds a list of media directories to an AdapterView, one row per Directory showing its cover
 * image, name and photo count. A row is inflated only when no convert view is supplied. Its
 * DirectoryViewHolder is stored in the view tag, so later binds skip the view lookups.
 */
package app.picker;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;

import common.ui.CommonHelpers;

import java.util.ArrayList;

import media.Directory;

import photo.collage.maker.selfie.beautycamera.R;

public final class DirectoryAdapter extends BaseAdapter {
    /**
     * Shared with the caller rather than copied, so changes to that list show up on the next
     * getCount and getView.
     */
    public final ArrayList directories;
    public final RequestManager glide;

    public DirectoryAdapter(RequestManager requestManager, ArrayList arrayList) {
        this.directories = arrayList;
        this.glide = requestManager;
    }

    @Override
    public final int getCount() {
        return this.directories.size();
    }

    @Override
    public final Object getItem(int i) {
        return (Directory) this.directories.get(i);
    }

    @Override
    public final long getItemId(int i) {
        return ((Directory) this.directories.get(i)).hashCode();
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {
        DirectoryViewHolder directoryViewHolder;
        if (view == null) {
            view = CommonHelpers.inflateLayout(viewGroup, R.layout.__picker_item_directory, viewGroup, false);
            directoryViewHolder = new DirectoryViewHolder(this, view);
            view.setTag(directoryViewHolder);
        } else {
            directoryViewHolder = (DirectoryViewHolder) view.getTag();
        }
        Directory directory = (Directory) this.directories.get(i);
        RequestOptions requestOptions = new RequestOptions();
        // Requests the cover at 800 by 800 pixels with no animation or transform, and shows a
        // tenth-size thumbnail first.
        requestOptions.dontAnimate().dontTransform().override(800, 800);
        directoryViewHolder.adapter.glide.setDefaultRequestOptions(requestOptions).load(directory.coverPath).thumbnail(0.1f).into(directoryViewHolder.coverView);
        directoryViewHolder.nameView.setText(directory.name);
        // Concatenation turns the photo count into text, so the int is never passed to setText as
        // a resource id.
        directoryViewHolder.countView.setText("" + directory.photos.size());
        return view;
    }
}
