/*
 * Lists picked image paths, one numbered PickedImageViewHolder per entry in paths. An empty string
 * marks an unfilled slot. A path containing "text" shows the text marker instead of the frame.
 * VideosPlayActivity.stateFlag decides whether itemImage is shown at all. Each row's click goes to
 * a RecyclerClickListener with this adapter, its position and the constant 3.
 */
package app.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.p0_2;
import androidx.recyclerview.widget.r1_2;

import app.callbacks.RecyclerClickListener;
import android.app.Dialog;

import java.util.ArrayList;

import photo.collage.maker.selfie.beautycamera.R;
import photo.collage.maker.selfie.beautycamera.activities.VideosPlayActivity;

public final class ImagePickAdapter extends p0_2 {
    public final ArrayList selections = new ArrayList();
    public ArrayList paths = new ArrayList();
    public Dialog gridHelper;
    public final Activity activity;
    public final Context context;
    public View view;
    public Button button;
    public LinearLayout layout;

    public ImagePickAdapter(Context context, Activity activity) {
        this.context = context;
        this.activity = activity;
    }

    @Override
    public int a() {
        // A null paths list counts as zero rows.
        return paths != null ? paths.size() : 0;
    }

    @Override
    public r1_2 f(RecyclerView parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_imagepick_swap, parent, false);
        return new PickedImageViewHolder(view);
    }

    @Override
    public void e(r1_2 holder, int position) {
        PickedImageViewHolder viewHolder = (PickedImageViewHolder) holder;

        // Numbers start at 1, so position 0 shows "1".
        String numberText = String.valueOf(position + 1);
        viewHolder.numberText.setText(numberText);

        if (!((String) paths.get(position)).equals("")) {
            BitmapFactory.Options options;
            options = new BitmapFactory.Options();
            // Decodes the whole file with default options, so no downsampling is applied. If
            // decoding fails, decodeFile returns null and setImageBitmap(null) clears the view.
            viewHolder.selectedImage.setImageBitmap(BitmapFactory.decodeFile((String) paths.get(position), options));
            viewHolder.selectedImage.setVisibility(View.VISIBLE);

            // For a normal image path, the frame and itemImage are shown and textSelect is hidden
            // with INVISIBLE, which keeps its space.
            viewHolder.textSelect.setVisibility(View.INVISIBLE);
            viewHolder.imageFrame.setVisibility(View.VISIBLE);
            viewHolder.itemImage.setVisibility(View.VISIBLE);

            // The check matches "text" anywhere in the path. The decoded image stays visible, the
            // frame turns invisible and itemImage is removed from layout.
            if (((String) paths.get(position)).contains("text")) {
                viewHolder.textSelect.setVisibility(View.VISIBLE);
                viewHolder.imageFrame.setVisibility(View.INVISIBLE);
                viewHolder.itemImage.setVisibility(View.GONE);
            }

            // Checked after the "text" case, so a stateFlag containing "true" removes itemImage in
            // either case.
            if (VideosPlayActivity.stateFlag.contains("true")) {
                viewHolder.itemImage.setVisibility(View.GONE);
            }
        } else {
            // Only selectedImage is hidden here. textSelect, imageFrame and itemImage keep
            // whatever visibility an earlier binding of this recycled holder left.
            viewHolder.selectedImage.setVisibility(View.GONE);
        }

        // A new listener is made on each bind. The constant 3 is passed with the position.
        RecyclerClickListener clickListener = new RecyclerClickListener(this, position, 3);
        viewHolder.b.setOnClickListener(clickListener);
    }
}
