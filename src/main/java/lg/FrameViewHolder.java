/*
 * Holder for one frame row that looks up its img ImageView once, when the row is created, so
 * binding need not search the view again.
 */
package lg;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.r1_2;

import photo.collage.maker.selfie.beautycamera.R;

public final class FrameViewHolder extends r1_2 {
    public final ImageView imageView;

    public FrameViewHolder(View view) {
        super(view);
        View findViewById = view.findViewById(R.id.img);
        this.imageView = (ImageView) findViewById;
    }
}
