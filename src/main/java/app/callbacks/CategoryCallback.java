/*
 * Handles the Retrofit response for EditFramesActivity's category list, building one
 * StoryListFragment page per category and wiring them into the activity's view pager and tab
 * layout. For each category it writes to three static lists on the activity at the same index
 * (name, id, a TRUE flag) and to the activity's items list, then posts a delayed runnable. A
 * network failure, a non-200 code or an unsuccessful body shows the activity's dialog unless it is
 * already showing.
 */
package app.callbacks;

import android.os.Bundle;
import android.os.Handler;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

import app.adapter.FragmentAdapter;
import app.collage.fragments.StoryListFragment;
import photo.collage.maker.selfie.beautycamera.activities.EditFramesActivity;
import photo.collage.maker.selfie.beautycamera.nativead.Category;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class CategoryCallback implements Callback {
    public final EditFramesActivity activity;

    public CategoryCallback(EditFramesActivity host) {
        this.activity = host;
    }

    @Override
    public final void onFailure(Call call, Throwable t) {
        EditFramesActivity host = this.activity;
        // Checked first so repeated failures don't call showDialog while the dialog is already up.
        if (!host.dialog.isShowing()) {
            host.showDialog();
        }
    }

    @Override
    public final void onResponse(Call call, Response response) {
        ArrayList names;
        ArrayList ids;
        try {
            if (response.code() == 200) {
                EditFramesActivity host = this.activity;
                // A 200 response with no body returns silently, without the dialog.
                if (response.body() == null) {
                    return;
                }
                if (((Category) response.body()).isStatus() && response.isSuccessful()) {
                    for (int i = 0; i < ((Category) response.body()).getDatas().size(); i++) {
                        names = EditFramesActivity.selectedPaths;
                        // Inserts at index i, so entries already in the static lists are pushed
                        // behind the new ones rather than replaced: with [a] present, two
                        // categories give [n0, n1, a].
                        names.add(i, ((Category.Datas) ((Category) response.body()).getDatas().get(i)).getCategory_name());
                        ids = EditFramesActivity.recentPaths;
                        ids.add(i, Integer.valueOf(((Category.Datas) ((Category) response.body()).getDatas().get(i)).getId()));
                        // Read back from the list just written, so it is the current category's
                        // id.
                        int categoryId = (Integer) ids.get(i);
                        // One page per category, the id is passed as the "someInt" argument.
                        Fragment fragment = new StoryListFragment();
                        Bundle bundle = new Bundle();
                        bundle.putInt("someInt", categoryId);
                        fragment.setArguments(bundle);
                        host.items.add(fragment);
                        EditFramesActivity.favoritePaths.add(Boolean.TRUE);
                    }
                    FragmentAdapter adapter = new FragmentAdapter(host.getSupportFragmentManager(), host.items, 3);
                    host.viewPager.setAdapter(adapter);
                    host.viewPager.setOffscreenPageLimit(5);
                    host.tabLayout.setViewPager(host.viewPager);
                    // new Handler() binds to the calling thread's looper, so the posted runnable
                    // runs on the thread that delivered this response, 200 ms later.
                    new Handler().postDelayed(new androidx.activity.b_2(this, 20), 200L);
                    return;
                }
                // Reached when status is false or the response is unsuccessful; it falls through
                // to showDialog below.
                if (host.dialog.isShowing()) {
                    return;
                }
            } else if (this.activity.dialog.isShowing()) {
                return;
            }
            this.activity.showDialog();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
