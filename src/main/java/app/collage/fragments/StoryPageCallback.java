/*
 * Handles replies for later story pages by appending them to the list StoryListFragment already
 * shows, rather than rebuilding it. It clears requesting and hides the progress bar on every reply
 * and failure. It shows the error dialog on a bad code or false status, ignores an empty body, and
 * relies on the adapter StoryCallback created.
 */
package app.collage.fragments;

import photo.collage.maker.selfie.beautycamera.nativead.StoryClass;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class StoryPageCallback implements Callback<StoryClass> {
    public final StoryListFragment fragment;

    public StoryPageCallback(StoryListFragment override) {
        this.fragment = override;
    }

    @Override
    public final void onResponse(Call<StoryClass> call, Response<StoryClass> response) {
        StoryListFragment storyListFragment = this.fragment;
        try {
            storyListFragment.requesting = false;
            storyListFragment.progressBar.setVisibility(8);
            if (response.code() != 200) {
                if (!storyListFragment.errorDialog.isShowing()) {
                    storyListFragment.showDialog();
                }
            } else if (response.body() == null) {
            } else {
                if (response.body().isStatus()) {
                    if (response.isSuccessful()) {
                        storyListFragment.items = response.body().getData().getDatass();
                        // itemCount is the size the list reaches after appending. With 8 shown and
                        // 6 received it is 14, and the loop copies page elements 0 to 5 into
                        // positions 8 to 13.
                        int itemCount = storyListFragment.adapterItems.size()+ storyListFragment.items.size();
                        if (storyListFragment.items != null) {
                            int index = 0;
                            for (int i = storyListFragment.adapterItems.size(); i < itemCount; i++) {
                                storyListFragment.adapterItems.add((StoryClass.Datas.Datass) storyListFragment.items.get(index));
                                index++;
                            }
                            // A missing adapter makes this throw; the catch logs it, and loading
                            // then keeps its old value.
                            storyListFragment.adapter.d();
                        }
                        // loading is cleared only after an accepted page has been appended.
                        storyListFragment.loading = false;
                    } else if (!storyListFragment.errorDialog.isShowing()) {
                        storyListFragment.showDialog();
                    }
                } else if (!storyListFragment.errorDialog.isShowing()) {
                    storyListFragment.showDialog();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onFailure(Call<StoryClass> call, Throwable th) {
        StoryListFragment storyListFragment = this.fragment;
        storyListFragment.requesting = false;
        storyListFragment.progressBar.setVisibility(8);
        if (!storyListFragment.errorDialog.isShowing()) {
            storyListFragment.showDialog();
        }
    }

}
