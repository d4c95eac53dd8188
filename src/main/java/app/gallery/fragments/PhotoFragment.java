/*
 * Shows the entries of the photos list in a grid, with an empty-state image when there are none.
 * onCreateView binds the required imgEmpty and rcyPhoto views into a MultiTypeHolder, throwing if
 * either is missing. Every onResume launches ScanVideosJob on a background scope.
 * PhotoListCoroutine later reads the shared photos list and the binding to build the grid and
 * toggle the empty image.
 */
package app.gallery.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import coroutines.AppDispatchers;
import coroutines.CoroutineBuilders;
import photo.collage.maker.selfie.beautycamera.R;
import views.ViewFinder;
import widgets.MultiTypeHolder;

import java.util.ArrayList;

public final class PhotoFragment extends Fragment {
    /**
     * This list is final and shared with PhotoListCoroutine, which hands this same list to a new
     * PhotoGridAdapter each time it runs.
     */
    public final ArrayList photos = new ArrayList();
    public MultiTypeHolder binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.photo_fragment, container, false);
        int missingId = R.id.imgEmpty;
        AppCompatImageView imgEmpty = (AppCompatImageView) ViewFinder.findChildViewById(R.id.imgEmpty, view);
        if (imgEmpty != null) {
            missingId = R.id.rcyPhoto;
            RecyclerView rcyPhoto = (RecyclerView) ViewFinder.findChildViewById(R.id.rcyPhoto, view);
            if (rcyPhoto != null) {
                RelativeLayout root = (RelativeLayout) view;
                this.binding = new MultiTypeHolder(root, imgEmpty, rcyPhoto);
                return root;
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // This runs on every resume, not only the first, so the grid is rebuilt whenever the
        // fragment returns to the foreground.
        CoroutineBuilders.launch(CoroutineBuilders.createScope(AppDispatchers.background), null, new ScanVideosJob(this, null), 3);
    }
}
