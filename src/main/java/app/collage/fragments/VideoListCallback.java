/*
 * Receives the Retrofit reply to VideoListFragment's video request and fills its horizontal list.
 * Both callbacks first clear the fragment's loading flag, so loadVideos accepts the next request
 * whatever the outcome. A failure, a non-200 code, or a reply whose status is false shows the
 * fragment's error dialog unless it is already up. A good reply empties and refills the shared
 * list and installs a fresh VideoAdapter.
 */
package app.collage.fragments;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter.VideoAdapter;

import photo.collage.maker.selfie.beautycamera.nativead.VideosClass;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class VideoListCallback implements Callback {

    public final VideoListFragment fragment;

    public VideoListCallback(VideoListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFailure(Call call, Throwable t) {
        // Cleared before anything else so a failed request never blocks the next loadVideos call.
        fragment.loading = false;
        // Check if dialog is not already showing
        if (fragment.errorDialog != null && !fragment.errorDialog.isShowing()) {
            fragment.showErrorDialog();
        }
    }

    @Override
    public final void onResponse(Call call, Response response) {
        var frag = fragment;
        frag.loading = false;
        try {

            if (response.code() == 200) {
                // A 200 reply with no body returns without the dialog, leaving the list hidden and
                // the spinner as loadVideos set them.
                if (response.body() == null) {
                    return;
                }
                if (!((VideosClass) response.body()).isStatus() || !response.isSuccessful()) {
                    // Check if dialog is not already showing
                    if (frag.errorDialog != null && !frag.errorDialog.isShowing()) {
                        frag.showErrorDialog();
                    }
                    return;
                }

                frag.recyclerView.setVisibility(View.VISIBLE);
                frag.progressBar.setVisibility(View.GONE);



                // Set the RecyclerView visibility to visible when the list is not empty
                if (frag.recyclerView.getVisibility() == View.GONE) {
                    frag.recyclerView.setVisibility(View.VISIBLE);
                }


            } else {
                // Check if dialog is not already showing
                if (frag.errorDialog != null && !frag.errorDialog.isShowing()) {
                    frag.showErrorDialog();
                }
                return;
            }
            // loadedVideos is the list object handed to the adapter, so it is emptied and refilled
            // in place; videos is cleared and then replaced by the reply's own list.
            if (frag.loadedVideos != null) {
                frag.loadedVideos.clear();
            }
            if (frag.videos != null) {
                frag.videos.clear();
            }
            frag.videos = ((VideosClass) response.body()).getData().getDatass();
            frag.loadedVideos.addAll(frag.videos);
            // A new adapter and a horizontal LinearLayoutManager are installed on each good reply
            // instead of notifying the previous adapter.
            frag.adapter = new VideoAdapter(frag.requireContext(), frag.loadedVideos);
            frag.recyclerView.setLayoutManager(new LinearLayoutManager(frag.requireContext(), LinearLayoutManager.HORIZONTAL, false));
            frag.recyclerView.setAdapter(frag.adapter);
            frag.progressBar.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
