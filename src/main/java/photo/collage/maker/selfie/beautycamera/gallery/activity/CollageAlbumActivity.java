/*
 * Hosts a photo picker. A caller passes a selection limit and a label through static fields, and
 * this screen inflates its layout, binds the required views, then shows or reuses an
 * ImageSelectFragment. Each time the fragment is shown, its earlier picks are undone, badges on
 * visible cells are updated, and the new limit and prompt text are applied. Back presses go to the
 * fragment while it is attached. On resume the screen closes itself when either of two static
 * flags set elsewhere is raised.
 */
package photo.collage.maker.selfie.beautycamera.gallery.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.a_2;
import androidx.fragment.app.c0_2;
import androidx.fragment.app.FragmentManager;

import databinding.CollageAlbumBinding;

import java.util.ArrayList;

import transfer.TaskConfig;
import transfer.TransferBatch;

import util.ViewFinder;

import app.collage.ImageSelectFragment;

import photo.collage.maker.selfie.beautycamera.activities.ActivityMain;
import photo.collage.maker.selfie.beautycamera.activities.MainActivity;
import photo.collage.maker.selfie.beautycamera.utils.BaseActivity;

import app.core2.ActionListener;

public class CollageAlbumActivity extends BaseActivity {
    public CollageAlbumBinding binding;
    /**
     * Static, so the value given to start survives into onCreate and onActivityResult of the new
     * instance; a later start call overwrites it for every instance.
     */
    public static String bucketName;
    public ImageSelectFragment galleryFragment;
    public static int selectionCount;

    /**
     * The label and limit go into the static fields before launching because the intent carries no
     * extras; request code 10 belongs to the caller, so the result comes back to the caller's
     * onActivityResult.
     */
    public static void start(Activity activity, int count, String bucket) {
        Intent intent;
        bucketName = bucket;
        selectionCount = count;
        intent = new Intent(activity, CollageAlbumActivity.class);
        intent.setFlags(65536);
        activity.startActivityForResult(intent, 10);
    }

    /**
     * Reuses the fragment found under the tag "myFragmentTag" if there is one, otherwise creates
     * it; either way it becomes galleryFragment and is reset to the new label and limit.
     */
    public final void showAlbumFragment(int maxCount, String label) {
        ((ConstraintLayout) binding.saveControl).setVisibility(View.GONE);
        FragmentManager fragmentManager = getSupportFragmentManager();
        ImageSelectFragment imageSelectFragment = (ImageSelectFragment) fragmentManager.findFragmentByTag("myFragmentTag");
        if (imageSelectFragment == null) {
            imageSelectFragment = new ImageSelectFragment();
            a_2 transaction = new a_2(fragmentManager);
            transaction.e(photo.collage.maker.selfie.beautycamera.R.id.gallery_fragment_container, imageSelectFragment, "myFragmentTag", 1);
            transaction.d(true);
            // The navigator is set only on first creation, so a reused fragment keeps the listener
            // it was given then.
            imageSelectFragment.navigator = new ActionListener(13, this, imageSelectFragment, false);
            findViewById(photo.collage.maker.selfie.beautycamera.R.id.gallery_fragment_container).bringToFront();
        } else {
            FragmentManager fragmentManager2 = getSupportFragmentManager();
            fragmentManager2.getClass();
            a_2 transaction2 = new a_2(fragmentManager2);
            transaction2.k(imageSelectFragment);
            transaction2.d(true);
        }
        galleryFragment = imageSelectFragment;
        imageSelectFragment.needsRefresh = true;
        imageSelectFragment.label = label;
        if (imageSelectFragment.selectedIds != null) {
            // Walks the list from its end and removes each id, so no index shifts and the list is
            // empty afterwards; every removal takes one off the matching item's retries, used here
            // as that image's pick count. An id listed twice with retries at 2 is brought to 0 by
            // the two passes.
            for (int size = imageSelectFragment.selectedIds.size() - 1; size >= 0; size--) {
                Point findImagePosition = imageSelectFragment.findImagePosition((Long) imageSelectFragment.selectedIds.remove(size));
                // Ids not found in any album are dropped without changing any counter.
                if (findImagePosition != null) {
                    TaskConfig taskConfig = (TaskConfig) ((TransferBatch) imageSelectFragment.albums.get(findImagePosition.x)).items.get(findImagePosition.y);
                    taskConfig.retries--;
                    int count = ((TaskConfig) ((TransferBatch) imageSelectFragment.albums.get(findImagePosition.x)).items.get(findImagePosition.y)).retries;
                    // The badge is redrawn only if that album's list is the one the adapter holds
                    // and the cell lies in the grid's visible range with a child view present.
                    if (((TransferBatch) imageSelectFragment.albums.get(findImagePosition.x)).items == imageSelectFragment.imageAdapter.items) {
                        if (imageSelectFragment.gridView.getFirstVisiblePosition() <= findImagePosition.y && findImagePosition.y <= imageSelectFragment.gridView.getLastVisiblePosition() && imageSelectFragment.gridView.getChildAt(findImagePosition.y) != null) {
                            TextView textView = (TextView) imageSelectFragment.gridView.getChildAt(findImagePosition.y).findViewById(photo.collage.maker.selfie.beautycamera.R.id.textViewSelectedItemCount);
                            LinearLayout linearLayout = (LinearLayout) imageSelectFragment.gridView.getChildAt(findImagePosition.y).findViewById(photo.collage.maker.selfie.beautycamera.R.id.textViewSelectedItemCount1);
                            textView.setText(String.valueOf(count));
                            // Badge and container are hidden once the count is zero or below and
                            // the text was still visible (0 is View.VISIBLE); a positive count
                            // keeps them shown with the new number.
                            if (count <= 0 && textView.getVisibility() == 0) {
                                textView.setVisibility(View.INVISIBLE);
                                linearLayout.setVisibility(View.INVISIBLE);
                            }
                        }
                    }
                }
            }
        }
        // Orientation entries of the old picks are cleared too, keeping them in step with the now
        // empty id list.
        ArrayList arrayList = imageSelectFragment.selectedOrientations;
        if (arrayList != null) {
            arrayList.clear();
        }
        ImageSelectFragment imageSelectFragment2 = this.galleryFragment;
        imageSelectFragment2.maxSelection = maxCount;
        TextView textView2 = imageSelectFragment2.maxCountText;
        // The limit field is set even when maxCountText is null; in that case the prompt is not
        // formatted here.
        if (textView2 != null) {
            textView2.setText(String.format(imageSelectFragment2.getString(photo.collage.maker.selfie.beautycamera.R.string.please_select_photo),
                    Integer.valueOf(imageSelectFragment2.maxSelection)));
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result for request code 10 reopens the album with the static values, which also
        // undoes the picks made before.
        if (requestCode == 10) {
            showAlbumFragment(selectionCount, bucketName);
        }
    }


    @Override
    public final void onBackPressed() {
        c0_2 fragment = this.galleryFragment;
        // Falls back to the normal back action when no fragment has been shown or it is detached;
        // otherwise goBack on the fragment handles the press.
        if (fragment == null || fragment.isDetached()) {
            super.onBackPressed();
        } else {
            this.galleryFragment.goBack();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // Called before super.onCreate and before any inflation, so whatever it applies is in
        // place for every view created after it.
        applySavedLanguage();
        super.onCreate(bundle);
        View inflate = getLayoutInflater().inflate(photo.collage.maker.selfie.beautycamera.R.layout.gal_all_photos_activity, null, false);
        // i always holds the id being checked, so when a lookup returns null the chain falls
        // through and the exception below names that view.
        int i = photo.collage.maker.selfie.beautycamera.R.id.gallery_fragment_container;
        FrameLayout frameLayout = (FrameLayout) ViewFinder.findChildViewById(i, inflate);
        if (frameLayout != null) {
            i = photo.collage.maker.selfie.beautycamera.R.id.imgBack;
            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewFinder.findChildViewById(i, inflate);
            if (appCompatImageView != null) {
                i = photo.collage.maker.selfie.beautycamera.R.id.saveControl;
                ConstraintLayout constraintLayout = (ConstraintLayout) ViewFinder.findChildViewById(i, inflate);
                if (constraintLayout != null) {
                    i = photo.collage.maker.selfie.beautycamera.R.id.txtTitle;
                    // The title is only checked for presence; the binding does not keep it.
                    if (((AppCompatTextView) ViewFinder.findChildViewById(i, inflate)) != null) {
                        RelativeLayout root = (RelativeLayout) inflate;
                        binding = new CollageAlbumBinding((RelativeLayout) root, frameLayout, appCompatImageView, constraintLayout);
                        setContentView(root);
                        ((AppCompatImageView) binding.imgBack).setOnClickListener(new com.akexorcist.roundcornerprogressbar.a_2(this, 22));

                        // Uses whatever start last stored; if start was never called, the limit is
                        // 0 and the label null.
                        showAlbumFragment(selectionCount, bucketName);
                        return;
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Clearing the flag before finish means it closes this screen once and is not acted on
        // again at a later resume here.
        if (ActivityMain.isActive) {
            ActivityMain.isActive = false;
            finish();
        }
        // Home on SaveAndShareActivity closes the screens above MainActivity; the album is the last
        // of them in the collage job, so it takes the flag down, as VideosPlayActivity does.
        if (MainActivity.isInForeground) {
            MainActivity.isInForeground = false;
            finish();
        }
    }
}
