/*
 * A page-change listener shared by three screens, where the type picks the handling and the target
 * is cast to match it. Type 0 expects a CategoryCallback2 and keeps the main screen's tab strip
 * and selection flags in step with the pager. Type 1 expects a CategoryFetchCallback and recolours
 * the category tabs. Any other type expects a MyPhotoShowingActivity and shows the current photo's
 * file name. Only page selection does any work; the other two callbacks are empty.
 */
package app.callbacks;

import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import org.apache.commons.lang3.StringUtils;

import photo.collage.maker.selfie.beautycamera.R;
import photo.collage.maker.selfie.beautycamera.activities.MainActivity;
import photo.collage.maker.selfie.beautycamera.activities.VideosCategoriesActivity;
import photo.collage.maker.selfie.beautycamera.creation.MyPhotoShowingActivity;

public final class PageSelectionListener implements ViewPager.OnPageChangeListener {
    // Selects which screen's page handling runs
    public final int type;
    public final Object target;


    public PageSelectionListener(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }


    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public final void onPageSelected(int position) {
        switch (this.type) {
            case 0: {
                CategoryCallback2 callback = (CategoryCallback2) this.target;
                // The tab strip scrolls so the tab for the selected page comes into view.
                callback.activity.tabRecycler.smoothScrollToPosition(position);
                // Every flag is cleared, then only the selected one is set. For example, selecting
                // page 2 of four leaves [false, false, true, false].
                for (int i = 0; i < MainActivity.pendingItems.size(); i++) {
                    MainActivity.selectedFlags.set(i, false);
                }
                MainActivity.selectedFlags.set(position, true);
                callback.activity.playerView.d();
                return;
            }
            case 1: {
                CategoryFetchCallback callback1 = (CategoryFetchCallback) this.target;
                int count = callback1.activity.categoryAdapter.getCount();
                VideosCategoriesActivity categoriesActivity;
                // Every tab is painted black, then only the selected one is painted white. The tab
                // count comes from categoryAdapter, so it must match the number of tabs.
                for (int a = 0; a < count; a++) {
                    categoriesActivity = callback1.activity;
                    TextView tv = (TextView) categoriesActivity.tabLayout.getTabAt(a);
                    tv.setTextColor(categoriesActivity.getResources().getColor(R.color.black));
                }
                categoriesActivity = callback1.activity;
                TextView tv2 = (TextView) categoriesActivity.tabLayout.getTabAt(position);
                tv2.setTextColor(categoriesActivity.getResources().getColor(R.color.white));
                return;
            }
            default: {
                MyPhotoShowingActivity activity = (MyPhotoShowingActivity) this.target;
                // The pager's current item is read here instead of the position argument.
                int currentPosition = activity.viewPager.getCurrentItem();
                String imagePath = (String) activity.photoPaths.get(currentPosition);
                // The title is the text after the last '/'. For example, "/dcim/a/b.jpg" gives
                // "b.jpg", and a path with no '/' gives an empty title.
                String imageName = StringUtils.substringAfterLast(imagePath, "/");
                activity.titleView.setText(imageName);
                return;
            }
        }
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }


}
