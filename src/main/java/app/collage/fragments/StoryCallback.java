/*
 * Handles the first-page story reply for StoryListFragment, using FrameAdapter and a two-column
 * grid. The first block validates the reply and returns after showing the error dialog on a bad
 * code, a false status or an exception. Only an accepted reply reaches the second block, which
 * refills adapterItems, builds the adapter and wires frameGrid.
 */
package app.collage.fragments;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.m_2;

import app.adapter.FrameAdapter;
import photo.collage.maker.selfie.beautycamera.activities.EditFramesActivity;
import photo.collage.maker.selfie.beautycamera.nativead.StoryClass;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class StoryCallback implements Callback<StoryClass> {
    public final StoryListFragment fragment;

    public StoryCallback(StoryListFragment override) {
        this.fragment = override;
    }

    @Override
    public final void onResponse(Call<StoryClass> call, Response<StoryClass> response) {
        StoryListFragment storyListFragment = this.fragment;
        try {
            if (response.code() != 200) {
                if (!storyListFragment.errorDialog.isShowing()) {
                    storyListFragment.showDialog();
                }
                return;
            } else {
                // A null body makes this call throw; the catch below logs it and returns, so
                // nothing else changes.
                if (response.body().isStatus()) {
                    if (response.isSuccessful()) {
                        storyListFragment.frameGrid.setVisibility(View.VISIBLE);
                        // On an accepted reply, requesting is cleared and the progress bar hidden
                        // before the data is loaded.
                        storyListFragment.requesting = false;
                        storyListFragment.progressBar.setVisibility(8);
                        if (storyListFragment.frameGrid.getVisibility() == 8) {
                            storyListFragment.frameGrid.setVisibility(View.VISIBLE);
                        }
                    } else {
                        if (!storyListFragment.errorDialog.isShowing()) {
                            storyListFragment.showDialog();
                        }
                        return;
                    }
                } else {
                    if (!storyListFragment.errorDialog.isShowing()) {
                        storyListFragment.showDialog();
                    }
                    return;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        try {
            // Both lists are emptied first. adapterItems is then refilled in place, while items is
            // pointed at the reply's list.
            if (storyListFragment.adapterItems != null) {
                storyListFragment.adapterItems.clear();
            }
            if (storyListFragment.items != null) {
                storyListFragment.items.clear();
            }
            storyListFragment.items = response.body().getData().getDatass();
            storyListFragment.adapterItems.addAll(storyListFragment.items);
            // getContext must return an EditFramesActivity. Any other host throws
            // ClassCastException, which is caught and logged, so no adapter is set.
            storyListFragment.adapter = new FrameAdapter((EditFramesActivity) storyListFragment.getContext(), storyListFragment.adapterItems);
            storyListFragment.getActivity();
            storyListFragment.frameGrid.setLayoutManager(new GridLayoutManager(storyListFragment.getActivity(), 2));
            storyListFragment.frameGrid.setAdapter(storyListFragment.adapter);
            storyListFragment.spanCount = 2;
            storyListFragment.frameGrid.addOnScrollListener(new m_2(storyListFragment, 3));
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    @Override
    public final void onFailure(Call<StoryClass> call, Throwable th) {
        StoryListFragment storyListFragment = this.fragment;
        // Clearing requesting lets a later loadStories call send a new request.
        storyListFragment.requesting = false;
        if (!storyListFragment.errorDialog.isShowing()) {
            storyListFragment.showDialog();
        }
    }

}
