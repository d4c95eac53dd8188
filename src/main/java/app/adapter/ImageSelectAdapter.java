/*
 * Shows the chosen image paths as numbered ImageSelectViewHolder rows.
 * VideosCreateActivity.selectedIndex marks the highlighted row. Each binding decodes the file,
 * puts the bitmap in place and hands it to Glide. Text entries have b hidden. Each row's b gets a
 * RecyclerClickListener with the constant 4.
 */
package app.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.p0_2;
import androidx.recyclerview.widget.r1_2;

import app.callbacks.RecyclerClickListener;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import photo.collage.maker.selfie.beautycamera.R;
import photo.collage.maker.selfie.beautycamera.activities.VideosCreateActivity;

public final class ImageSelectAdapter extends p0_2 {
    public ArrayList items = new ArrayList();
    public final Context context;

    public ImageSelectAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int a() {
        // A null items list counts as zero rows.
        return items != null ? items.size() : 0;
    }

    @Override
    public r1_2 f(RecyclerView parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_image_select, parent, false);
        return new ImageSelectViewHolder(view);
    }

    @Override
    public void e(r1_2 holder, int position) {
        ImageSelectViewHolder viewHolder = (ImageSelectViewHolder) holder;

        try {
            int numberText = position + 1;
            viewHolder.numberText.setText(String.valueOf(numberText));
            // An empty path skips decoding and clears the preview.
            if (!((String) items.get(position)).equals("")) {
                BitmapFactory.Options options = new BitmapFactory.Options();
                // decodeFile returns null on failure. The bitmap is set on the view at once and
                // then passed to Glide, which loads it into the same view.
                Bitmap image = BitmapFactory.decodeFile((String) items.get(position), options);
                viewHolder.selectedImage.setImageBitmap(image);
                Glide.with(context).load(image).into(viewHolder.selectedImage);
                viewHolder.selectedImage.setVisibility(View.VISIBLE);
            } else {
                // Clearing through Glide cancels any request still pending for this recycled view,
                // so an earlier load cannot fill it afterwards.
                Glide.with(context).clear(viewHolder.selectedImage);
                viewHolder.selectedImage.setImageDrawable(null);
            }

            // Any path containing "text" sets b to GONE. Other paths set it visible again for a
            // recycled holder.
            if (((String) items.get(position)).contains("text")) {
                viewHolder.b.setVisibility(View.GONE);
            } else {
                viewHolder.b.setVisibility(View.VISIBLE);
            }

            // selectedIndex is a static field, so the highlight follows whichever position it
            // holds when the row is bound.
            if (VideosCreateActivity.selectedIndex == position) {
                viewHolder.selectIcon.setBackgroundResource(R.drawable.bg);
            } else {
                // "#00FFFFFF" has alpha 00, which makes the background fully transparent and
                // removes an earlier highlight.
                viewHolder.selectIcon.setBackgroundColor(Color.parseColor("#00FFFFFF"));
            }

            // The constant 4 is passed with the position.
            RecyclerClickListener clickListener = new RecyclerClickListener(this, position, 4);
            viewHolder.b.setOnClickListener(clickListener);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
