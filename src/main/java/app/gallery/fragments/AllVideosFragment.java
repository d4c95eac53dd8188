/*
 * Shows a two-column staggered grid of videos for one category, fetched page by page from a remote
 * API. onCreateView inflates the layout and wraps its required children in a FragmentFirstBinding.
 * onViewCreated reads the category from the arguments, attaches a VideoListAdapter and requests
 * the first page. VideosResponseCallback later appends the returned videos to that adapter and
 * writes back page and lastPage, which is why binding, adapter and the page fields are public.
 * loadVideos reads categoryId, so a call made before onViewCreated would query category 0.
 */
package app.gallery.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.adapter.VideoListAdapter;
import ads.NetworkUtils;
import ads.RetrofitClient;
import ads.VideoApiService;
import bindings.FragmentFirstBinding;
import photo.collage.maker.selfie.beautycamera.R;
import photo.collage.maker.selfie.beautycamera.utils.AppApplication;
import views.ViewFinder;

public final class AllVideosFragment extends Fragment {
    /**
     * Both fields start at 1. VideosResponseCallback overwrites them with the server's
     * current_page and last_page, and falls back to 1 when the response has no data block.
     */
    public int page = 1;
    public int lastPage = 1;
    public VideoListAdapter adapter;
    public int categoryId;
    public FragmentFirstBinding binding;

    // onCreateView method to inflate the fragment layout and initialize the binding
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_allvideos, container, false);
        // missingId is set to each ID just before that view is looked up, so the exception below
        // names the first required child the layout lacks. For example, a layout without
        // llNoConnection fails with that ID's resource name.
        int missingId = R.id.imgEmpty;
        AppCompatImageView imgEmpty = (AppCompatImageView) ViewFinder.findChildViewById(R.id.imgEmpty, view);
        if (imgEmpty != null) {
            missingId = R.id.llNoConnection;
            LinearLayout llNoConnection = (LinearLayout) ViewFinder.findChildViewById(R.id.llNoConnection, view);
            if (llNoConnection != null) {
                missingId = R.id.rcyCollageVideo;
                RecyclerView rcyCollageVideo = (RecyclerView) ViewFinder.findChildViewById(R.id.rcyCollageVideo, view);
                if (rcyCollageVideo != null) {
                    RelativeLayout root = (RelativeLayout) view;
                    this.binding = new FragmentFirstBinding(root, imgEmpty, llNoConnection, rcyCollageVideo);
                    return root;
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    // onViewCreated method to set up the RecyclerView and load the first page of videos
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // requireArguments throws IllegalStateException when the fragment has no arguments. A
        // bundle without the key gives category 0.
        this.categoryId = this.requireArguments().getInt("someInt", 0);
        FragmentFirstBinding binding = this.binding;
        if (binding != null) {
            binding.recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2));
        }

        FragmentActivity activity = this.requireActivity();
        VideoListAdapter videoAdapter = new VideoListAdapter(activity);
        this.adapter = videoAdapter;
        FragmentFirstBinding adapterBinding = this.binding;
        if (adapterBinding != null) {
            adapterBinding.recyclerView.setAdapter(videoAdapter);
        }

        // The adapter is attached before the first request so the callback has a list to append
        // to. If adapter were null, the callback would skip the items but still update the page
        // fields.
        this.loadVideos(this.page);
        binding = this.binding;
        if (binding != null) {
            binding.recyclerView.j(new androidx.recyclerview.widget.j(this, 1));
        }
    }

    // Method to load the videos data from API
    public final void loadVideos(int pageNumber) {
        // When offline, no request is made and only the no-connection view is shown. Nothing in
        // this method retries later.
        if (NetworkUtils.isNetworkAvailable(this.requireContext())) {
            FragmentFirstBinding binding = this.binding;
            if (binding != null) {
                binding.noConnectionView.setVisibility(View.GONE);
            }

            VideoApiService service = (VideoApiService) RetrofitClient.getVideoClient().create(VideoApiService.class);
            AppApplication application = AppApplication.instance;
            // The call is asynchronous, so this method returns at once. The result arrives in
            // VideosResponseCallback, which appends to the adapter's list rather than replacing
            // it.
            service.getVideos("abcdefg", this.categoryId, pageNumber, true, false, false, false).enqueue(new VideosResponseCallback(this));
            return;
        }
        FragmentFirstBinding binding = this.binding;
        if (binding != null) {
            binding.noConnectionView.setVisibility(View.VISIBLE);
        }
    }

}
