/*
 * BaseAdapter for a grid of saved photos backed by a list of file path strings. Each cell shows
 * the image through Glide with a placeholder and attaches three PhotoClickListeners: mode 0 on the
 * image to open the viewer, 1 on the share icon and 2 on the delete icon. The photoPaths list is
 * shared with those listeners, and DeleteConfirmListener changes it and then calls
 * notifyDataSetChanged.
 */
package gallery;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import java.util.ArrayList;

import holders.ItemHolder;

import photo.collage.maker.selfie.beautycamera.R;
import photo.collage.maker.selfie.beautycamera.creation.MyPhotoCreationActivity;

public final class PhotoGridAdapter extends BaseAdapter {
    public static final int DEFAULT_MODE = 0;
    /** The same default under the name DialogDismissListener reads. */
    public static final int DEFAULT_TYPE = DEFAULT_MODE;
    public final Activity activity;
    public final ArrayList photoPaths;
    public final MyPhotoCreationActivity creationActivity;
    public final LayoutInflater inflater;

    /**
     * creationActivity supplies the share context, the snackbar root and the empty view. activity
     * is used for Glide, the inflater, starting the viewer and building dialogs.
     */
    public PhotoGridAdapter(MyPhotoCreationActivity photoCreationActivity, Activity activity, ArrayList photoPaths) {
        super();
        this.creationActivity =photoCreationActivity;
        this.activity =activity;
        this.photoPaths =photoPaths;
        this.inflater =LayoutInflater.from(activity);
    }

    @Override
    public final int getCount() {
        return photoPaths.size();
    }

    @Override
    public final Object getItem(int position) {
        // Returns the boxed position rather than the path; callers read photoPaths themselves.
        return position;
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        // convertView is ignored, so a new cell is inflated on every call with no view recycling.
        // The ItemHolder is only a local grouping of the three views.
        View convertView2 = inflater.inflate(R.layout.final_shopw_clgadapter_myphoto, null, false);
        ItemHolder gridItem = new ItemHolder();
        gridItem.owner = this;

        gridItem.image= (ImageView) convertView2.findViewById(R.id.imageView);
        gridItem.deleteButton = (ImageView) convertView2.findViewById(R.id.imgDelete);
        gridItem.shareButton = (ImageView) convertView2.findViewById(R.id.imgShare);

        ((RequestBuilder) Glide.with(activity).load((String) photoPaths.get(position)).placeholder(R.drawable.placeholder)).into((ImageView) gridItem.image);

        ((ImageView) gridItem.image).setOnClickListener(new PhotoClickListener(this, position, DEFAULT_MODE));
        ((ImageView) gridItem.shareButton).setOnClickListener(new PhotoClickListener(this, position,1));
        ((ImageView) gridItem.deleteButton).setOnClickListener(new PhotoClickListener(this, position, 2));
        // Each listener holds the position it was given here, so the grid must be refreshed after
        // the list changes for positions to stay valid.
        return convertView2;
    }
}
