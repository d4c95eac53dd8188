/*
 * Holds an image and its loading progress bar for one StickerAdapter row.
 */
package app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.r1_2;

import photo.collage.maker.selfie.beautycamera.R;

public final class SingleImageViewHolder extends r1_2 {

    public final ImageView singleImage;
    public final ProgressBar progress;

    public SingleImageViewHolder(View itemView) {
        super(itemView);

        singleImage = itemView.findViewById(R.id.mandreshsingle);
        // StickerAdapter shows this bar on each bind, and ImageLoadListener hides it once the
        // image is ready.
        progress = itemView.findViewById(R.id.mandreshsingleprogressBar);
    }
}
