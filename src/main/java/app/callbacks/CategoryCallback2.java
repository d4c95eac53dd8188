/*
 * Receives the category list response for the main screen and builds its tabbed UI from it. A
 * non-200 code or a request failure shows the key-error dialog, unless the activity is finishing
 * or the dialog is already up. On success it refills the activity's cached list, rebuilds the
 * static index-aligned lists on MainActivity and creates one VideoListFragment per category for
 * the pager. It then wires the pager and the tab recycler together through PageSelectionListener.
 * That listener reads these static lists, so they are filled before it is registered.
 */
package app.callbacks;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.FragmentAdapter;
import app.collage.fragments.VideoListFragment;
import app.core.ObjectAdapter;
import app.core2.RecyclerTouchListener;

import java.util.ArrayList;
import java.util.Iterator;

import photo.collage.maker.selfie.beautycamera.R;
import photo.collage.maker.selfie.beautycamera.activities.MainActivity;
import photo.collage.maker.selfie.beautycamera.model.CategoryModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class CategoryCallback2 implements Callback {
    /**
     * Also read by PageSelectionListener type 0, which reaches the pager and the tab recycler
     * through this field.
     */
    public final MainActivity activity;


    public CategoryCallback2(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onFailure(Call call, Throwable th) {
        MainActivity activity = this.activity;

        try {
            // Both checks keep a second dialog from opening and keep one off a closing screen. A
            // null keyErrorDialog throws here; the exception is printed and no dialog appears.
            if (!activity.isFinishing() && !activity.keyErrorDialog.isShowing()) {
                activity.showKeyErrorDialog();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onResponse(Call call, Response response) {
        try {
            // Only an exact 200 builds the screen, so another 2xx code such as 204 also ends in
            // the key-error dialog.
            if (response.code() != 200) {
                try {
                    if (!activity.isFinishing()) {
                        if (!activity.keyErrorDialog.isShowing()) {
                            activity.showKeyErrorDialog();
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else if (response.isSuccessful()) {
                CategoryModel categoryModel = (CategoryModel) response.body();

                // With a null body nothing is built and the progress view stays visible.
                if (categoryModel != null) {
                    ArrayList cachedList = activity.cachedList;
                    // A null cachedList skips the clear and the copy, but its size() call further
                    // down then throws. The outer catch prints it and the screen stays unbuilt.
                    if (cachedList != null) {
                        cachedList.clear();
                    }
                    Iterator<CategoryModel.VideoList> it = categoryModel.categories.iterator();

                    // Copy the received categories into the activity's list
                    while (it.hasNext()) {
                        CategoryModel.VideoList videoList = it.next();
                        // Only the id, name and icon are copied into fresh objects, so any other
                        // data on the received items is not kept.
                        CategoryModel.VideoList VideoList = new CategoryModel.VideoList();
                        VideoList.categoryId = videoList.categoryId;
                        VideoList.categoryName = videoList.categoryName;
                        VideoList.categoryIcon = videoList.categoryIcon;
                        ArrayList targetList = activity.cachedList;
                        if (targetList != null) {
                            targetList.add(VideoList);
                        }
                    }
                    // Each successful response replaces these static lists with new ones rather
                    // than appending to the old ones.
                    MainActivity.pendingItems = new ArrayList();
                    MainActivity.cachedItems = new ArrayList();
                    MainActivity.selectedFlags = new ArrayList();
                    // Both names refer to one list object, so a change made through either one is
                    // seen through the other.
                    MainActivity.selectionStates = MainActivity.selectedFlags;
                    MainActivity.savedItems = new ArrayList();
                    // All four lists are filled at the same index i, so position i in each
                    // describes the i-th category. For example, categories A (id 7) and B (id 9)
                    // give names [A, B], ids [7, 9] and flags [false, false].
                    int i = 0;
                    while (i < activity.cachedList.size()) {
                        MainActivity.pendingItems.add(i, ((CategoryModel.VideoList) activity.cachedList.get(i)).categoryName);
                        MainActivity.cachedItems.add(i, ((CategoryModel.VideoList) activity.cachedList.get(i)).categoryIcon);
                        MainActivity.selectedFlags.add(i, Boolean.FALSE);
                        MainActivity.savedItems.add(i, Integer.valueOf(((CategoryModel.VideoList) activity.cachedList.get(i)).categoryId));
                        int intValue = ((Integer) MainActivity.savedItems.get(i)).intValue();

                        MainActivity mainActivity = activity;
                        // bannerList is not cleared here, so a second successful response adds its
                        // fragments after the earlier ones.
                        ArrayList<Fragment> fragments = mainActivity.bannerList;


                        VideoListFragment videoListFragment = new VideoListFragment();
                        Bundle bundle = new Bundle();
                        // The category id travels to the fragment in its arguments under the key
                        // "someInt".
                        bundle.putInt("someInt", intValue);
                        videoListFragment.setArguments(bundle);

                        fragments.add(videoListFragment);

                        i++;
                    }
                    MainActivity.selectedFlags.add(0, true);

                    FragmentAdapter adapter = new FragmentAdapter(activity.getSupportFragmentManager(), activity.bannerList, 1);
                    activity.viewPager.setAdapter(adapter);

                    // The pager keeps up to five pages on each side of the current one loaded
                    // instead of recreating them.
                    activity.viewPager.setOffscreenPageLimit(5);
                    // The starting tab comes from the launching intent's "category" extra and
                    // falls back to page 0.
                    activity.viewPager.setCurrentItem(activity.getIntent().getIntExtra("category", 0));
                    activity.viewPager.addOnPageChangeListener(new PageSelectionListener(this, 0));
                    activity.tabRecycler.setLayoutManager(new LinearLayoutManager(activity, 0, false));
                    activity.playerView = new com.google.android.exoplayer2.ui.f0_2(activity, activity, MainActivity.pendingItems, MainActivity.cachedItems);
                    activity.tabRecycler.setAdapter(activity.playerView);
                    // The progress view is hidden only after the pager and the tabs are fully set
                    // up.
                    activity.findViewById(R.id.progress).setVisibility(View.GONE);
                    RecyclerView recyclerView = activity.tabRecycler;
                    recyclerView.addOnItemTouchListener(new RecyclerTouchListener(activity, recyclerView, new ObjectAdapter(this, 23)));
                }

            } else {
                try {
                    if (!activity.isFinishing()) {
                        if (!activity.keyErrorDialog.isShowing()) {
                            activity.showKeyErrorDialog();
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

}
