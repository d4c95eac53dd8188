/*
 * Turns the Retrofit response for the video-category list into the tabbed pager of
 * VideosCategoriesActivity. On success, the body's categories are copied into the activity's
 * selectedItems list. Their names and ids are written into the static categoryNames and
 * categoryIds lists, and one AllVideosFragment per category is added to categoryItems. Those
 * fragments back a FragmentAdapter on the view pager, which is bound to the tab layout and opened
 * at the page named by the launching intent. A network failure, a non-200 status or an
 * unsuccessful response shows the activity's key-error dialog instead.
 */
package app.callbacks;

import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.ogaclejapan.smarttablayout.SmartTabLayout;

import java.util.ArrayList;
import java.util.List;

import app.adapter.FragmentAdapter;
import app.collage.fragments.AllVideosFragment;
import photo.collage.maker.selfie.beautycamera.activities.VideosCategoriesActivity;
import photo.collage.maker.selfie.beautycamera.model.CategoryModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class CategoryFetchCallback implements Callback {

    public final VideosCategoriesActivity activity;

    public CategoryFetchCallback(VideosCategoriesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFailure(Call call, Throwable throwable) {
        VideosCategoriesActivity activity = this.activity;
        try {
            // The isFinishing and isShowing checks keep the dialog off a closing activity and stop
            // it from being shown twice; any exception while showing it is only printed.
            if (!activity.isFinishing() && !activity.keyErrorDialog.isShowing()) {
                activity.showKeyErrorDialog();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onResponse(Call call, Response response) {
        List<CategoryModel.VideoList> categories;
        int i = 0;
        VideosCategoriesActivity activity = this.activity;
        try {
            // Only status 200 is read as data; any other code goes straight to the error dialog in
            // the else branch.
            if (response.code() == 200) {
                try {
                    if (response.isSuccessful()) {
                        CategoryModel categoryModel = (CategoryModel) response.body();
                        // A null body leaves categories null, so the copy loop is skipped but the
                        // pager is still set up.
                        if (categoryModel != null) {
                            categories = categoryModel.categories;
                        } else {
                            categories = null;
                        }
                        // selectedItems is cleared first so a repeated fetch does not append the
                        // new categories after the old ones; filteredList below is the same list
                        // object.
                        ArrayList selectedItems = activity.selectedItems;
                        if (selectedItems != null) {
                            selectedItems.clear();
                        }
                        ArrayList filteredList = activity.selectedItems;
                        try {
                            if (categories != null) {
                                for (CategoryModel.VideoList videoList : categories) {
                                    // Each entry is copied into a fresh VideoList carrying only
                                    // id, name and icon, so the activity's list does not keep the
                                    // parsed response objects.
                                    CategoryModel.VideoList category = new CategoryModel.VideoList();
                                    int categoryId = videoList.categoryId;
                                    String categoryName = videoList.categoryName;
                                    String categoryUrl = videoList.categoryIcon;
                                    category.categoryId = categoryId;
                                    category.categoryName = categoryName;
                                    category.categoryIcon = categoryUrl;
                                    filteredList.add(category);
                                }
                            }
                            ArrayList list = activity.categoryItems;
                            try {
                                // Index i in categoryNames, categoryIds and categoryItems always
                                // refers to the same category, so tab i and page i match; the
                                // third category, for example, lands at index 2 of all three
                                // lists.
                                int size = filteredList.size();
                                while (i < size) {
                                    VideosCategoriesActivity.categoryNames.add(i, ((CategoryModel.VideoList) filteredList.get(i)).categoryName);
                                    ArrayList categoryIds = VideosCategoriesActivity.categoryIds;
                                    categoryIds.add(i, Integer.valueOf(((CategoryModel.VideoList) filteredList.get(i)).categoryId));
                                    // The id just stored is read back and handed to the page's
                                    // fragment under the key someInt, which is how each
                                    // AllVideosFragment learns its category.
                                    int intValue = ((Integer) categoryIds.get(i)).intValue();
                                    Fragment allVideosFragment = new AllVideosFragment();
                                    Bundle bundle = new Bundle();
                                    bundle.putInt("someInt", intValue);
                                    allVideosFragment.setArguments(bundle);
                                    list.add(allVideosFragment);
                                    i++;
                                }
                                FragmentAdapter fragmentAdapter = new FragmentAdapter(activity.getSupportFragmentManager(), list, 0);
                                activity.categoryAdapter = fragmentAdapter;
                                activity.viewPager.setAdapter(fragmentAdapter);
                                // A limit of 5 keeps up to five pages on each side of the current
                                // one alive, so moving between nearby tabs does not rebuild their
                                // fragments.
                                activity.viewPager.setOffscreenPageLimit(5);
                                // The adapter must already be set on the pager here, because the
                                // tab layout builds its tabs from the pager's adapter.
                                activity.tabLayout.setViewPager(activity.viewPager);
                                // The intent extra category chooses the starting page and defaults
                                // to 0, the first category.
                                activity.viewPager.setCurrentItem(activity.getIntent().getIntExtra("category", 0));
                                // The listener is attached through the tab layout, which forwards
                                // page changes from the pager it was bound to.
                                activity.tabLayout.setOnPageChangeListener(new PageSelectionListener(this, 1));
                                SmartTabLayout smartTabLayout = activity.tabLayout;
                                int intExtra = activity.getIntent().getIntExtra("category", 0);
                                TextView textView = (TextView) smartTabLayout.getTabAt(intExtra);
                                return;
                            } catch (Exception e) {
                                e.printStackTrace();
                                return;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            return;
                        }
                    }
                    // Reached when isSuccessful is false; the same guarded error dialog is shown
                    // as for the other failures.
                    try {
                        if (!activity.isFinishing() && !activity.keyErrorDialog.isShowing()) {
                            activity.showKeyErrorDialog();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                try {
                    if (!activity.isFinishing() && !activity.keyErrorDialog.isShowing()) {
                        activity.showKeyErrorDialog();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
