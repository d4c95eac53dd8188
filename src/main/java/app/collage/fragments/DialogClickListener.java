/*
 * Handles a tap on a no-internet dialog: it dismisses the dialog and asks the owning fragment to
 * load again with the four sort flags captured when the listener was built. The action decides how
 * the fragment is cast: 0 and 1 treat it as AllVideosFragment, with 1 also hiding its progress bar
 * right after the reload call, and any other value treats it as VideoListFragment, which passes 2.
 */
package app.collage.fragments;

import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.Fragment;

public final class DialogClickListener implements View.OnClickListener {


    public final int action;
    public final Fragment fragment;
    public final Dialog dialog;
    /**
     * Captured at construction; reassigning the fragment's own flag fields later does not change
     * what this listener sends.
     */
    public final Boolean sortRandom, sortPopular, sortLatest, sortOldest;

    public DialogClickListener(Fragment fragment, Dialog dialog, Boolean sortRandom, Boolean sortPopular, Boolean sortLatest, Boolean sortOldest, int action) {
        this.action = action;
        this.fragment = fragment;
        this.dialog = dialog;
        this.sortRandom = sortRandom;
        this.sortPopular = sortPopular;
        this.sortLatest = sortLatest;
        this.sortOldest = sortOldest;
    }

    @Override
    public final void onClick(View view) {
        var frag = fragment;
        switch (action) {
            case 0: {
                AllVideosFragment allVideosFragment = (AllVideosFragment) frag;
                dialog.dismiss();
                allVideosFragment.loadVideos(sortRandom, sortPopular, sortLatest, sortOldest);
                break;
            }
            case 1: {
                AllVideosFragment parentFragment = (AllVideosFragment) frag;
                dialog.dismiss();
                parentFragment.loadVideos(sortRandom, sortPopular, sortLatest, sortOldest);
                parentFragment.progressBar.setVisibility(View.GONE);
                break;
            }
            default: {
                // A mismatched action and fragment type throws ClassCastException here, before the
                // dialog is dismissed.
                VideoListFragment videoListFragment = (VideoListFragment) frag;
                dialog.dismiss();
                videoListFragment.loadVideos(sortRandom, sortPopular, sortLatest, sortOldest);
                break;
            }

        }
    }
}
