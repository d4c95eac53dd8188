/*
 * One click handler shared by two fragments, with type choosing the branch. Type 0 removes a
 * CategoryFragment through its fragment manager. Any other type starts a BackgroundTask for a
 * StickerFragment when a network is connected, or shows a toast otherwise.
 */
package app.sticker2;

import android.net.ConnectivityManager;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.task2.BackgroundTask;

import photo.collage.maker.selfie.beautycamera.R;

public final class FragmentClickListener implements View.OnClickListener {
    public final int type;
    public final Fragment fragment;

    /**
     * The fragment must match the type: 0 needs a CategoryFragment and any other value a
     * StickerFragment, or the cast in onClick throws ClassCastException.
     */
    public FragmentClickListener(final Fragment fragment, final int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.type) {
            case 0: {
                final CategoryFragment categoryFragment = (CategoryFragment)this.fragment;
                // getFragmentManager() is null when the fragment is not attached, and then the
                // click does nothing.
                if (categoryFragment.getFragmentManager() != null) {
                    final FragmentManager fragmentManager = categoryFragment.getFragmentManager();
                    final FragmentTransaction transaction = fragmentManager.beginTransaction();
                    transaction.remove(categoryFragment.self);
                    transaction.commit();
                }
                return;
            }
            default: {
                final StickerFragment stickerFragment = (StickerFragment)this.fragment;
                // "connectivity" is the Context.CONNECTIVITY_SERVICE name.
                final ConnectivityManager connectivityManager = (ConnectivityManager)stickerFragment.requireActivity().getSystemService("connectivity");
                if (connectivityManager.getActiveNetworkInfo() != null && connectivityManager.getActiveNetworkInfo().isConnected()) {
                    new BackgroundTask(stickerFragment, 7).execute(new String[0]);
                    return;
                }
                // Duration 0 is Toast.LENGTH_SHORT.
                Toast.makeText(stickerFragment.getActivity(), stickerFragment.getString(R.string.check_internet_connection), 0).show();
                return;
            }
        }
    }
}
