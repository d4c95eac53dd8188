/*
 * Holds seventeen final view references of one layout, each fixed by the constructor and never
 * reassigned. Screens read these fields instead of calling findViewById again. The fields carry
 * the concrete widget types, so callers use ConstraintLayout, AppCompat, ProgressBar and
 * RecyclerView methods without casts.
 */
package databinding;

import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The views of activity_main (the new home screen).
 */
public final class ActivityMainBinding {
    public final ConstraintLayout rootView;
    public final ConstraintLayout btnCollage;
    public final ConstraintLayout btnEdit;
    public final ConstraintLayout btnStory;
    public final ConstraintLayout conPremium;
    public final AppCompatImageView imgNoInternet;
    public final AppCompatImageView ivPrivacy;
    public final AppCompatImageView ivRate;
    public final AppCompatImageView ivShare;
    public final ConstraintLayout mainLayout;
    public final ConstraintLayout myCreation;
    public final AppCompatTextView privacy;
    public final ProgressBar progress;
    public final AppCompatTextView rate;
    public final RecyclerView rcyTrendingVideos;
    public final AppCompatTextView share;
    public final AppCompatTextView txtSeeAll;

    /**
     * Arguments are positional and many share a type: seven are ConstraintLayouts and four are
     * AppCompatTextViews. Swapping two of the same type still compiles but wires the wrong view.
     * Nothing checks for null, so a null argument leaves that field null for good.
     */
    public ActivityMainBinding(ConstraintLayout rootView, ConstraintLayout btnCollage, ConstraintLayout btnEdit,
            ConstraintLayout btnStory, ConstraintLayout conPremium, AppCompatImageView imgNoInternet,
            AppCompatImageView ivPrivacy, AppCompatImageView ivRate, AppCompatImageView ivShare,
            ConstraintLayout mainLayout, ConstraintLayout myCreation, AppCompatTextView privacy, ProgressBar progress,
            AppCompatTextView rate, RecyclerView rcyTrendingVideos, AppCompatTextView share, AppCompatTextView txtSeeAll) {
        this.rootView = rootView;
        this.btnCollage = btnCollage;
        this.btnEdit = btnEdit;
        this.btnStory = btnStory;
        this.conPremium = conPremium;
        this.imgNoInternet = imgNoInternet;
        this.ivPrivacy = ivPrivacy;
        this.ivRate = ivRate;
        this.ivShare = ivShare;
        this.mainLayout = mainLayout;
        this.myCreation = myCreation;
        this.privacy = privacy;
        this.progress = progress;
        this.rate = rate;
        this.rcyTrendingVideos = rcyTrendingVideos;
        this.share = share;
        this.txtSeeAll = txtSeeAll;
    }
}
