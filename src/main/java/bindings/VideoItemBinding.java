/*
 * Immutable holder of one video-list row's views, set once in the constructor, so a bind can reach
 * the badge and the thumbnail without finding them by id each time.
 */
package bindings;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * View binding of item_video_list: the root, the premium badge and the template's thumbnail.
 */
public final class VideoItemBinding {
    public final ConstraintLayout root;
    public final AppCompatImageView imgPremium;
    public final ShapeableImageView themeImage;

    public VideoItemBinding(ConstraintLayout root, AppCompatImageView imgPremium, ShapeableImageView themeImage) {
        this.root = root;
        this.imgPremium = imgPremium;
        this.themeImage = themeImage;
    }
}
