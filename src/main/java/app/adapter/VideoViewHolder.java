/*
 * Holds the views of one video row: the file name label, a thumbnail set to center-crop and a play
 * icon. The card and item containers are looked up only as locals. All ids come from R.ViewId.
 */
package app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.r1_2;

import photo.collage.maker.selfie.beautycamera.R;

public final class VideoViewHolder extends r1_2 {

    public final ImageView thumbnail;
    public final TextView fileName;
    public final ImageView playIcon;

    public VideoViewHolder(View itemView) {
        super(itemView);

        fileName = itemView.findViewById(R.ViewId.fileName);
        thumbnail = itemView.findViewById(R.ViewId.thumbnail);
        // CENTER_CROP scales the image to fill the view and crops whatever overflows.
        thumbnail.setScaleType(ImageView.ScaleType.CENTER_CROP);
        RelativeLayout videoCard = itemView.findViewById(R.ViewId.videoCard);

        LinearLayout vItem = itemView.findViewById(R.ViewId.Viewitem);
        playIcon = itemView.findViewById(R.ViewId.play_iv);
    }
}
