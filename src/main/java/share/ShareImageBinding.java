/*
 * Holds the root ConstraintLayout and seven image views of the save/share screen, all passed in
 * already looked up. The constructor only stores them, with no lookups or null checks, so whoever
 * builds it must supply views from the matching layout.
 */
package share;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The views of activity_save_share_image (the new generation's save/share screen).
 */
public final class ShareImageBinding {
    public final ConstraintLayout rootView;
    public final AppCompatImageView imgBack;
    public final AppCompatImageView imgHome;
    public final AppCompatImageView imgPreview;
    public final AppCompatImageView imgShareFb;
    public final AppCompatImageView imgShareInsta;
    public final AppCompatImageView imgShareMore;
    public final AppCompatImageView imgShareWp;

    /**
     * Arguments follow the field order; swapping two image views would still compile but would
     * bind the wrong buttons.
     */
    public ShareImageBinding(ConstraintLayout rootView, AppCompatImageView imgBack, AppCompatImageView imgHome,
            AppCompatImageView imgPreview, AppCompatImageView imgShareFb, AppCompatImageView imgShareInsta,
            AppCompatImageView imgShareMore, AppCompatImageView imgShareWp) {
        this.rootView = rootView;
        this.imgBack = imgBack;
        this.imgHome = imgHome;
        this.imgPreview = imgPreview;
        this.imgShareFb = imgShareFb;
        this.imgShareInsta = imgShareInsta;
        this.imgShareMore = imgShareMore;
        this.imgShareWp = imgShareWp;
    }
}
