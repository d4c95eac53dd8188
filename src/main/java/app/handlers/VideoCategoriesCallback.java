/*
 * Handles the reply to the video categories request. On success it rebuilds the activity's
 * category lists, creates one AllVideosFragment per category, and shows them as tabs in the view
 * pager. An HTTP error or a network failure shows the error view instead. The four activity lists
 * are cleared and then filled in step, so index i in each refers to the same category: videoItems
 * holds the copied entry, videoUrls the name, selectedVideos the id and categoryNames the
 * fragment.
 */
package app.handlers;

import android.os.Bundle;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;
import java.util.Iterator;

import app.adapter.FragmentTabAdapter;
import collections.ListUtils;
import app.gallery.fragments.AllVideosFragment;
import photo.collage.maker.selfie.beautycamera.activities.VideosCategoriesActivity;
import photo.collage.maker.selfie.beautycamera.model.CategoryModel;
import intrinsics.KotlinIntrinsics;
import views.FragmentVideosBinding;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class VideoCategoriesCallback implements Callback {
    public final VideosCategoriesActivity activity;

    public VideoCategoriesCallback(VideosCategoriesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(Call call, Response response) {
        KotlinIntrinsics.checkNotNullParameter(call, "call");
        KotlinIntrinsics.checkNotNullParameter(response, "response");
        // Retrofit reports success only for HTTP status codes 200 to 299. Any other code takes the
        // error branch, even when a body is present.
        boolean isSuccessful = response.isSuccessful();
        VideosCategoriesActivity activity = this.activity;
        if (isSuccessful) {
            CategoryModel body = (CategoryModel) response.body();
            // A null body or a null category list leaves every list empty, which gives a pager
            // with no tabs.
            Iterable list = body != null ? body.categories : null;
            ArrayList arrayList = activity.videoItems;
            // Clearing all four lists first makes a repeated response replace the earlier data
            // instead of appending to it.
            arrayList.clear();
            ArrayList arrayList2 = activity.videoUrls;
            arrayList2.clear();
            ArrayList arrayList3 = activity.selectedVideos;
            arrayList3.clear();
            ArrayList arrayList4 = activity.categoryNames;
            arrayList4.clear();
            if (list != null) {
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    CategoryModel.VideoList videoList = (CategoryModel.VideoList) it.next();
                    // Only the id, name and icon are copied into a fresh VideoList for each
                    // category.
                    CategoryModel.VideoList videoList2 = new CategoryModel.VideoList();
                    videoList2.categoryId = videoList.categoryId;
                    videoList2.categoryName = videoList.categoryName;
                    videoList2.categoryIcon = videoList.categoryIcon;
                    arrayList.add(videoList2);
                }
            }
            int i = 0;
            for (Object obj : arrayList) {
                int i2 = i + 1;
                // The index goes negative only after more than Integer.MAX_VALUE items, and the
                // helper then throws.
                if (i < 0) {
                    ListUtils.throwIndexOverflow();
                    throw null;
                }
                CategoryModel.VideoList videoList3 = (CategoryModel.VideoList) obj;
                // Inserting at i is the same as appending, because each list was cleared and grows
                // by one per category.
                arrayList2.add(i, videoList3.categoryName);
                arrayList3.add(i, Integer.valueOf(videoList3.categoryId));
                int i3 = videoList3.categoryId;
                androidx.fragment.app.c0_2 allVideosFragment = new AllVideosFragment();
                Bundle bundle = new Bundle();
                // Each fragment receives its category id under the "someInt" argument key.
                bundle.putInt("someInt", i3);
                allVideosFragment.setArguments(bundle);
                arrayList4.add(allVideosFragment);
                i = i2;
            }
            FragmentTabAdapter tabAdapter = new FragmentTabAdapter(activity);
            int i4 = 0;
            for (Object obj2 : arrayList4) {
                int i5 = i4 + 1;
                if (i4 < 0) {
                    ListUtils.throwIndexOverflow();
                    throw null;
                }
                AllVideosFragment allVideosFragment2 = (AllVideosFragment) obj2;
                // The tab title is read from videoUrls at the same index, which holds the category
                // name for that fragment.
                Object obj3 = arrayList2.get(i4);
                KotlinIntrinsics.checkNotNullExpressionValue(obj3, "get(...)");
                tabAdapter.addFragment(allVideosFragment2, (String) obj3);
                i4 = i5;
            }
            FragmentVideosBinding binding = activity.binding;
            // Without a binding the lists are still filled, but no pager is set up.
            if (binding != null) {
                ViewPager2 viewPager2 = (ViewPager2) binding.viewPager;
                viewPager2.setAdapter(tabAdapter);
                // Keeps up to 5 pages loaded on each side of the current page.
                viewPager2.setOffscreenPageLimit(5);
                // The runnable built from 15, the pager and the activity is queued on the UI
                // thread, so it runs after the adapter has been set.
                viewPager2.post(new androidx.appcompat.app.o_2(15, viewPager2, activity));
            }
        } else {
            // An unsuccessful status only shows the error view. The lists keep their earlier
            // contents, because they are cleared only on success.
            FragmentVideosBinding binding2 = activity.binding;
            if (binding2 != null) {
                ((AppCompatImageView) binding2.errorView).setVisibility(0);
            }
        }
    }

    @Override
    public final void onFailure(Call call, Throwable th) {
        KotlinIntrinsics.checkNotNullParameter(call, "call");
        KotlinIntrinsics.checkNotNullParameter(th, "t");
        // Transport failures, such as having no connection, arrive here and show the same error
        // view. Earlier data is left untouched.
        FragmentVideosBinding binding = activity.binding;
        if (binding != null) {
            AppCompatImageView appCompatImageView = (AppCompatImageView) binding.errorView;
            if (appCompatImageView != null) {
                appCompatImageView.setVisibility(0);
            }
        }
    }
}
