/*
 * Shows a paged grid of frames fetched from a remote API, and shows a no-connection view instead
 * of sending requests when the device is offline. onCreateView builds the binding. onViewCreated
 * reads the int argument, wires the adapter and fetches the first page. onResume re-checks
 * connectivity each time the fragment comes back. Every request goes through fetchPage, which
 * reads the shared argument field, so the argument must be loaded before the first fetch.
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
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ads.NetworkUtils;
import ads.RetrofitClient;
import ads.VideoApiService;

import app.adapter.FrameAdapter;

import bindings.FragmentFirstBinding;

import checks.NullChecks;

import config.SpacingConfig;

import photo.collage.maker.selfie.beautycamera.R;
import photo.collage.maker.selfie.beautycamera.utils.AppApplication;

import views.ViewFinder;

public final class FirstFragment extends Fragment {
    /**
     * Null until onCreateView succeeds; every use below checks it first.
     */
    public FragmentFirstBinding binding;
    public FrameAdapter adapter;

    /**
     * Starts at 1, the page onViewCreated asks for first.
     */
    public int page = 1;
    public int pageSize = 1;
    /**
     * Read from the "someInt" argument in onViewCreated (0 if absent) and sent with every page
     * request.
     */
    public int argument;

    public final void fetchPage(int i) {
        // Offline: show the no-connection view (visibility 0 is VISIBLE) and send nothing, so an
        // offline call never reaches the API.
        if (!NetworkUtils.isNetworkAvailable(requireContext())) {
            FragmentFirstBinding binding = this.binding;
            if (binding != null) {
                binding.noConnectionView.setVisibility(0);
                return;
            }
            return;
        }
        FragmentFirstBinding binding2 = this.binding;
        if (binding2 != null) {
            // Online: hide it again (8 is GONE) in case an earlier offline call showed it.
            binding2.noConnectionView.setVisibility(8);
        }
        // The page i is sent with the argument, and the answer is handled asynchronously by
        // FramesCallback on this fragment, so fetchPage returns before any response arrives.
        AppApplication application = AppApplication.instance;
        ((VideoApiService) RetrofitClient.getInstance().create(VideoApiService.class))
                .getFrames("abcdefg", this.argument, i)
                .enqueue(new FramesCallback(this));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        NullChecks.checkParameter(inflater, "inflater");
        View inflate = inflater.inflate((int) R.layout.fragment_first, viewGroup, false);
        // i tracks the ID being checked, so the exception below names the first view that is
        // missing.
        int i = R.id.conPayWall;
        // conPayWall must be present, though only the other three views go into the binding.
        if (((ConstraintLayout) ViewFinder.findChildView((int) R.id.conPayWall, inflate)) != null) {
            i = R.id.imgEmpty;
            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewFinder.findChildView((int) R.id.imgEmpty, inflate);
            if (appCompatImageView != null) {
                i = R.id.llNoConnection;
                LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildView((int) R.id.llNoConnection, inflate);
                if (linearLayout != null) {
                    i = R.id.rcyFrame;
                    RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildView((int) R.id.rcyFrame, inflate);
                    if (recyclerView != null) {
                        RelativeLayout relativeLayout = (RelativeLayout) inflate;
                        this.binding = new FragmentFirstBinding((RelativeLayout) inflate, appCompatImageView, linearLayout, recyclerView);
                        return relativeLayout;
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Only the no-connection view is toggled here; no page is fetched on resume.
        if (!NetworkUtils.isNetworkAvailable(requireContext())) {
            FragmentFirstBinding binding = this.binding;
            if (binding != null) {
                View view = binding.noConnectionView;
                if (view != null) {
                    view.setVisibility(0);
                    return;
                }
                return;
            }
            return;
        }
        FragmentFirstBinding binding2 = this.binding;
        if (binding2 != null) {
            View view2 = binding2.noConnectionView;
            if (view2 != null) {
                view2.setVisibility(8);
            }
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        NullChecks.checkParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Must run before fetchPage below, which sends this.argument.
        this.argument = requireArguments().getInt("someInt", 0);
        FragmentFirstBinding binding = this.binding;
        if (binding != null) {
            RecyclerView recyclerView = binding.recyclerView;
            getContext();
            recyclerView.setLayoutManager(new GridLayoutManager(2));
        }
        FragmentActivity activity = requireActivity();
        NullChecks.checkExpression(activity, "requireActivity(...)");
        // The adapter is created and attached to the list before the first fetch starts.
        FrameAdapter frameAdapter = new FrameAdapter(activity, new SpacingConfig(1));
        this.adapter = frameAdapter;
        FragmentFirstBinding binding2 = this.binding;
        if (binding2 != null) {
            binding2.recyclerView.setAdapter(frameAdapter);
        }
        fetchPage(this.page);
        FragmentFirstBinding binding3 = this.binding;
        if (binding3 != null) {
            // The scroll listener is added only after the first page has been requested.
            binding3.recyclerView.addOnScrollListener(new androidx.recyclerview.widget.j(this, 3));
        }
    }
}
