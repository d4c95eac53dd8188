/*
 * Holds the theme image of one VideoAdapter row. The name label is looked up only as a local.
 */
package app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.r1_2;

import photo.collage.maker.selfie.beautycamera.R;

public final class ThemeViewHolder extends r1_2 {

    public final ImageView themeImage;

    public ThemeViewHolder(View itemView) {
        super(itemView);

        themeImage = itemView.findViewById(R.id.iv_theme_image);
        TextView themeName = itemView.findViewById(R.id.tv_theme_name);
    }
}
