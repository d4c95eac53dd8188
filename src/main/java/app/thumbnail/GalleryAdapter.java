/*
 * Fills grid cells from the TaskConfig entries in items, reusing each cell's child views through a
 * ViewHolder kept as the view's tag. Because cells are recycled, each bind sets text and
 * visibility from the current entry rather than trusting what the view last showed. Thumbnails
 * load on a ThumbnailTask. The cell shows an AsyncDrawable placeholder that weakly points at its
 * task, and isDuplicateTask reads that pointer on the next bind to cancel a stale load or keep a
 * matching one. The task itself only draws into a view whose drawable still points back at it.
 */
package app.thumbnail;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import transfer.TaskConfig;

import photo.collage.maker.selfie.beautycamera.R;

/**
 * Gallery GridView Adapter
 */
public final class GalleryAdapter extends BaseAdapter {

    /**
     * The items.
     */
    public List items;

    /**
     * The inflater.
     */
    public final LayoutInflater inflater;

    /**
     * The place holder.
     */
    public final Bitmap placeHolder;

    /**
     * The context.
     */
    public final Context context;

    /**
     * Instantiates a new gallery adapter.
     *
     * @param context   the context
     * @param imageList the image list
     */
    public GalleryAdapter(final Context context, ArrayList imageList) {
        // The list is kept by reference, not copied, so later changes the caller makes to it are
        // seen by the next getCount and getView calls; a null list makes getCount throw.
        items = imageList;
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        //set placeHolder image [which is default]
        placeHolder = BitmapFactory.decodeResource(context.getResources(),
                R.drawable.piclist_icon_default);
        this.context = context;
    }

    /**
     * Get items information
     */
    @Override
    public final int getCount() {
        // Counts every entry, with or without a name, so the grid has one cell per list element.
        return items.size();
    }

    /**
     * Get items
     */
    @Override
    public final Object getItem(int position) {
        // Returns the raw element; getView casts each element to TaskConfig, so any other type in
        // items fails there with ClassCastException.
        return items.get(position);
    }

    /**
     * Get item id
     */
    @Override
    public final long getItemId(int position) {
        // The id is just the position, which getView also hands to ThumbnailTask as the id it
        // records; after the list is reordered the same id can name a different entry.
        return position;
    }

    /**
     * Get ImageView in GridView
     */
    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        View rowView;

        //creating views
        if (convertView == null) {

            // With a null parent the inflated root is not attached, and layout attributes on its
            // root element are not applied at inflation.
            rowView = inflater.inflate(R.layout.gal_grid_item, null);
            // Lookups by id happen only for a newly inflated row; the holder stored with setTag
            // lets recycled rows skip findViewById on every later bind.
            ViewHolder holder = new ViewHolder();
            holder.pathView = (TextView) rowView
                    .findViewById(R.id.textView_path);
            holder.countView = (TextView) rowView
                    .findViewById(R.id.textViewCount);
            holder.thumbnail = (ImageView) rowView
                    .findViewById(R.id.imageView);

            holder.infoLayout = (LinearLayout) rowView
                    .findViewById(R.id.linearLayout3);

            holder.selectedCountView = (TextView) rowView
                    .findViewById(R.id.textViewSelectedItemCount);

            holder.selectedCountLayout = (LinearLayout) rowView
                    .findViewById(R.id.textViewSelectedItemCount1);

            rowView.setTag(holder);
        } else {
            // Recycled views are taken to come from this adapter, so their tag is a ViewHolder;
            // any other view would fail the casts below.
            rowView = convertView;
        }

        //setting view with data
        String path = ((TaskConfig) items.get(position)).name;
        // A non-empty name (an album cover) shows the name, count and info row and hides the selection badge. A
        // null or empty name (an image) hides those and shows the badge only when retries > 0.
        if (path != null && path.length() != 0) {

            // Each view is switched only when it is in the opposite state, so an already visible
            // view is left untouched.
            if (((ViewHolder) rowView.getTag()).pathView.getVisibility() ==
                    View.GONE) {
                ((ViewHolder) rowView.getTag()).pathView
                        .setVisibility(View.VISIBLE);
            }
            if (((ViewHolder) rowView.getTag()).countView.getVisibility() ==
                    View.GONE) {
                ((ViewHolder) rowView.getTag()).countView
                        .setVisibility(View.VISIBLE);
            }

            if (((ViewHolder) rowView.getTag()).infoLayout.getVisibility() ==
                    View.GONE) {
                ((ViewHolder) rowView.getTag()).infoLayout
                        .setVisibility(View.VISIBLE);
            }

            ((ViewHolder) rowView.getTag()).pathView
                    .setText(((TaskConfig) items.get(position)).name);
            ((ViewHolder) rowView.getTag()).countView
                    .setText(((TaskConfig) items.get(position)).path);

            // Cells with a name never show the badge, even when the view last showed one.
            if (((ViewHolder) rowView.getTag()).selectedCountView
                    .getVisibility() == View.VISIBLE) {
                ((ViewHolder) rowView.getTag()).selectedCountView
                        .setVisibility(View.INVISIBLE);

                ((ViewHolder) rowView.getTag()).selectedCountLayout
                        .setVisibility(View.INVISIBLE);
            }
        } else {
            // The text and info views are taken out of layout with GONE, while the badge further
            // down uses INVISIBLE and keeps its space.
            if (((ViewHolder) rowView.getTag()).pathView.getVisibility() ==
                    View.VISIBLE) {
                ((ViewHolder) rowView.getTag()).pathView
                        .setVisibility(View.GONE);
            }
            if (((ViewHolder) rowView.getTag()).countView.getVisibility() ==
                    View.VISIBLE) {
                ((ViewHolder) rowView.getTag()).countView
                        .setVisibility(View.GONE);
            }

            if (((ViewHolder) rowView.getTag()).infoLayout.getVisibility() ==
                    View.VISIBLE) {
                ((ViewHolder) rowView.getTag()).infoLayout
                        .setVisibility(View.GONE);
            }

            // Example: retries 3 puts "3" in the badge and makes it visible if it was INVISIBLE;
            // retries 0 or below hides it again, so a recycled cell does not keep a count from its
            // last entry.
            if (((TaskConfig) items.get(position)).retries > 0) {
                ((ViewHolder) rowView.getTag()).selectedCountView
                        .setText("" + ((TaskConfig) items.get(position)).retries);

                if (((ViewHolder) rowView.getTag()).selectedCountView
                        .getVisibility() == View.INVISIBLE) {
                    ((ViewHolder) rowView.getTag()).selectedCountView
                            .setVisibility(View.VISIBLE);
                    ((ViewHolder) rowView.getTag()).selectedCountLayout
                            .setVisibility(View.VISIBLE);
                }
            } else {
                if (((ViewHolder) rowView.getTag()).selectedCountView
                        .getVisibility() == View.VISIBLE) {
                    ((ViewHolder) rowView.getTag()).selectedCountView
                            .setVisibility(View.INVISIBLE);
                    ((ViewHolder) rowView.getTag()).selectedCountLayout
                            .setVisibility(View.INVISIBLE);
                }
            }
        }

        //used to load images asynchronously
        long item_id = getItemId(position);
        // entry is the element for this position and travels with the task so the background step
        // can read the image id and type from it.
        ImageView imageView = ((ViewHolder) rowView.getTag()).thumbnail;
        TaskConfig entry = (TaskConfig) items.get(position);
        // A true result means no load for this position is attached to this view, so a new task
        // and placeholder are set up; false leaves the current task and its drawable alone.
        if (isDuplicateTask(item_id, imageView)) {
            ThumbnailTask task = new ThumbnailTask(imageView, entry);
            // The placeholder is the single bitmap decoded in the constructor, shared by every
            // cell; wrapping it with the task lets later binds and the task's own completion check
            // find out which task owns the view.
            AsyncDrawable asyncDrawable = new AsyncDrawable(
                    context.getResources(), placeHolder, task);
            imageView.setImageDrawable(asyncDrawable);
            // The position goes in as the id; ThumbnailTask stores it as imageId only once its
            // background step starts.
            task.execute(item_id);
        }
        return rowView;
    }

    /**
     * Cancels a task on the view that loads another image.
     *
     * @param imageId the image id
     * @param view    the view
     * @return true if a new thumbnail task has to be started
     */
    private boolean isDuplicateTask(long imageId, ImageView view) {
        // Returns true when no task is attached, or when the attached task was cancelled because
        // its recorded id is unset or belongs to another position; false only when the attached
        // task recorded this same id.
        ThumbnailTask task = null;
        if (view != null) {
            final Drawable drawable = view.getDrawable();
            if (drawable instanceof AsyncDrawable) {
                final AsyncDrawable asyncDrawable = (AsyncDrawable) drawable;
                // The drawable holds the task weakly, so get can return null once the task has
                // been collected, which counts as no task.
                task = (ThumbnailTask) asyncDrawable.taskReference.get();
            }
        }

        if (task != null) {
            long uri = task.imageId;
            // imageId stays 0 until doInBackground runs, so a task still queued is cancelled and
            // replaced. Example: the view last loaded position 7 and is now bound to 12, so 7 !=
            // 12 cancels it; for position 0 the recorded id is always 0, so its task is cancelled
            // and restarted on each bind.
            if (uri == 0L || uri != imageId) {
                task.cancel(true);
            } else {
                return false;
            }
        }
        // Reached with no task or after cancelling, telling getView to start a new load.
        return true;
    }
}
