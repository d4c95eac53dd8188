/*
 * Holds a RelativeLayout root and three child views, all final and fixed at construction, so the
 * album screen reaches them with their concrete types.
 */
package databinding;

import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

/** The views of gal_all_photos_activity that the album screen keeps. */
public final class CollageAlbumBinding {
    public final RelativeLayout root;
    public final FrameLayout galleryFragmentContainer;
    public final AppCompatImageView imgBack;
    public final ConstraintLayout saveControl;

    public CollageAlbumBinding(RelativeLayout root, FrameLayout galleryFragmentContainer, AppCompatImageView imgBack,
                               ConstraintLayout saveControl) {
        this.root = root;
        this.galleryFragmentContainer = galleryFragmentContainer;
        this.imgBack = imgBack;
        this.saveControl = saveControl;
    }
}
