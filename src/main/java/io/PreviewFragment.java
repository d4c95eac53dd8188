/*
 * Keeps the path to show, plus the image view and loading indicator of one preview page.
 */
package io;

import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

/**
 * A page that previews one image file, loaded off the main thread by BackgroundTask kind 1. No
 * screen of the tree hosts it.
 */
public class PreviewFragment extends Fragment {
    public String imagePath;
    public ImageView imageView;
    public View loadingView;

    public void showLoading(boolean show) {
        // The indicator stays null until it is set, so calls before then do nothing.
        if (loadingView != null) {
            loadingView.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }
}
