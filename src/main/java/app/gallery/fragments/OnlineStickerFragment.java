/*
 * Shows a three-column grid of stickers for one category, fetched page by page from a remote API.
 * onCreateView checks and binds the layout's children. onViewCreated installs a StickerAdapter and
 * requests the current page. StickerResponseCallback then appends the results and stores page and
 * lastPage on this fragment. The binding is cleared in onDestroyView, and onViewCreated and
 * loadStickers use it without null checks, so they must run only while the view exists.
 */
package app.gallery.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.StickerAdapter;
import ads.NetworkUtils;
import ads.RetrofitClient;
import ads.VideoApiService;
import bindings.FragmentFirstBinding;
import common.LanguageSelectListener;
import photo.collage.maker.selfie.beautycamera.R;
import photo.collage.maker.selfie.beautycamera.utils.AppApplication;
import retrofit2.Call;
import views.ViewFinder;

public final class OnlineStickerFragment extends Fragment {
    public int page = 1;
    public int lastPage = 1;
    public FragmentFirstBinding binding;
    public int categoryId;
    public StickerAdapter adapter;

    // onCreateView method to inflate the fragment layout and initialize the binding
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_online_sticker, container, false);
        // Each step sets missingId before looking up its view, so the exception reports the first
        // child absent from the layout. conPayWall is required even though only the other three
        // views go into the binding.
        int missingId = R.id.conPayWall;
        ConstraintLayout payWall = (ConstraintLayout) ViewFinder.findChildViewById(R.id.conPayWall, view);
        if (payWall != null) {
            missingId = R.id.imgEmpty;
            AppCompatImageView imgEmpty = (AppCompatImageView) ViewFinder.findChildViewById(R.id.imgEmpty, view);
            if (imgEmpty != null) {
                missingId = R.id.llNoConnection;
                LinearLayout llNoConnection = (LinearLayout) ViewFinder.findChildViewById(R.id.llNoConnection, view);
                if (llNoConnection != null) {
                    missingId = R.id.rcySticker;
                    RecyclerView rcySticker = (RecyclerView) ViewFinder.findChildViewById(R.id.rcySticker, view);
                    if (rcySticker != null) {
                        RelativeLayout root = (RelativeLayout) view;
                        this.binding = new FragmentFirstBinding(root, imgEmpty, llNoConnection, rcySticker);
                        return root;
                    }
                }
            }
        }

        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    // onDestroyView to clean up binding when the view is destroyed
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding lets the view hierarchy be released while the fragment instance
        // lives on. StickerResponseCallback checks the binding for null, so a response arriving
        // afterwards skips its empty-view update.
        this.binding = null;
    }

    // onViewCreated method to set up the RecyclerView and load the first page of stickers
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle arguments = this.getArguments();
        int argumentCategory;
        // Missing arguments and a bundle without the key both give category 0.
        if (arguments != null) {
            argumentCategory = arguments.getInt("someInt", 0);
        } else {
            argumentCategory = 0;
        }

        this.categoryId = argumentCategory;
        FragmentFirstBinding binding = this.binding;
        this.getContext();
        // Three stickers per row.
        GridLayoutManager layoutManager = new GridLayoutManager(3);
        binding.recyclerView.setLayoutManager(layoutManager);
        // The adapter is built around a LanguageSelectListener bound to this fragment. It must
        // exist before loadStickers runs because the callback appends to fragment.adapter.
        LanguageSelectListener listener = new LanguageSelectListener(this, 4);
        this.adapter = new StickerAdapter(listener);
        binding = this.binding;
        binding.recyclerView.setAdapter(this.adapter);
        // The first request uses page, which is 1 on a fresh instance.
        this.loadStickers(this.page);
        binding = this.binding;
        androidx.recyclerview.widget.j scrollListener = new androidx.recyclerview.widget.j(this, 2);
        binding.recyclerView.j(scrollListener);
    }

    // Method to load the stickers
    public final void loadStickers(int pageNumber) {
        // Offline, the no-connection view is shown and no request is made. Online, that view is
        // hidden and an asynchronous call is enqueued on the sticker client, and
        // StickerResponseCallback handles the result.
        if (NetworkUtils.isNetworkAvailable(this.requireContext())) {
            FragmentFirstBinding binding = this.binding;
            binding.noConnectionView.setVisibility(View.GONE);
            VideoApiService service = (VideoApiService) RetrofitClient.getStickerClient().create(VideoApiService.class);
            AppApplication application = AppApplication.instance;
            // The request carries the fixed key string, the category read in onViewCreated and the
            // requested page number.
            Call call = service.getStickers("abcdefg", this.categoryId, pageNumber);
            StickerResponseCallback callback = new StickerResponseCallback(this);
            call.enqueue(callback);
        } else {
            FragmentFirstBinding binding = this.binding;
            binding.noConnectionView.setVisibility(View.VISIBLE);
        }

    }

}
