/*
 * Serves the retry button of VideoListFragment's error dialog and its four sort layouts.
 * VideoListFragment creates one instance per button, with index 0 for the retry and 1 to 4 for the
 * random, popular, latest and oldest layouts. Index 0 closes the error dialog when it is showing,
 * then reloads using the flags already stored. Every other index repaints the four icon and label
 * pairs to mark the tapped one, overwrites the four flags on the fragment and reloads with them.
 * loadVideos does nothing while loading is true, so a tap during a running request updates the
 * chips and flags without starting a request.
 */
package app.collage.fragments;

import android.app.Dialog;
import android.view.View;

import photo.collage.maker.selfie.beautycamera.R;

/**
 * Keeps no state beyond the fragment and the index; the fragment's public views and flags are read
 * and written directly.
 */
public final class FilterClickListener implements View.OnClickListener {

    /**
     * Fixed per button by VideoListFragment; values above 3 reach the default branch, and the
     * oldest layout passes 4.
     */
    public final int index;
    public final VideoListFragment fragment;

    public FilterClickListener(VideoListFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        var frag = fragment;
        switch (index) {
            case 0:
                // The try block only covers the dismiss; an exception there is printed and the
                // reload still happens.
                try {
                    // Dismiss the error dialog
                    Dialog errorDialog = frag.errorDialog;
                    // The retry can be tapped only while the dialog is up, but the check keeps
                    // dismiss from being called on a dialog that has already closed.
                    if (errorDialog != null && errorDialog.isShowing()) {
                        frag.errorDialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Reload Data
                frag.loadVideos(frag.randomSelected, frag.popularSelected, frag.latestSelected, frag.oldestSelected);
                break;
            case 1:
                // Icons swap between their _01 and _press drawables, and labels between black and
                // textColor, so exactly one pair is marked after any chip tap.
                frag.randomIcon.setImageResource(R.drawable.ic_random_01);
                frag.popularIcon.setImageResource(R.drawable.ic_popular_press);
                frag.latestIcon.setImageResource(R.drawable.ic_latest_press);
                frag.oldestIcon.setImageResource(R.drawable.ic_oldest_press);

                // getResources needs an attached fragment and throws IllegalStateException
                // otherwise.
                frag.randomText.setTextColor(frag.getResources().getColor(R.color.black));
                frag.popularText.setTextColor(frag.getResources().getColor(R.color.textColor));
                frag.latestText.setTextColor(frag.getResources().getColor(R.color.textColor));
                frag.oldestText.setTextColor(frag.getResources().getColor(R.color.textColor));

                // The fields are set before the call and then passed in, so VideoListFragment's
                // next retry through index 0 reuses these exact values.
                frag.randomSelected = true;
                frag.popularSelected = false;
                frag.latestSelected = false;
                frag.oldestSelected = false;
                frag.loadVideos(frag.randomSelected, frag.popularSelected, frag.latestSelected, frag.oldestSelected);
                break;
            case 2:
                // Marks the popular pair and unmarks the rest.
                frag.randomIcon.setImageResource(R.drawable.ic_random_press);
                frag.popularIcon.setImageResource(R.drawable.ic_popular_01);
                frag.latestIcon.setImageResource(R.drawable.ic_latest_press);
                frag.oldestIcon.setImageResource(R.drawable.ic_oldest_press);

                frag.randomText.setTextColor(frag.getResources().getColor(R.color.textColor));
                frag.popularText.setTextColor(frag.getResources().getColor(R.color.black));
                frag.latestText.setTextColor(frag.getResources().getColor(R.color.textColor));
                frag.oldestText.setTextColor(frag.getResources().getColor(R.color.textColor));

                frag.randomSelected = false;
                frag.popularSelected = false;
                frag.latestSelected = false;
                frag.oldestSelected = true;
                frag.loadVideos(frag.randomSelected, frag.popularSelected, frag.latestSelected, frag.oldestSelected);
                break;
            case 3:
                // Marks the latest pair and unmarks the rest.
                frag.randomIcon.setImageResource(R.drawable.ic_random_press);
                frag.popularIcon.setImageResource(R.drawable.ic_popular_press);
                frag.latestIcon.setImageResource(R.drawable.ic_latest_01);
                frag.oldestIcon.setImageResource(R.drawable.ic_oldest_press);

                frag.randomText.setTextColor(frag.getResources().getColor(R.color.textColor));
                frag.popularText.setTextColor(frag.getResources().getColor(R.color.textColor));
                frag.latestText.setTextColor(frag.getResources().getColor(R.color.black));
                frag.oldestText.setTextColor(frag.getResources().getColor(R.color.textColor));

                frag.randomSelected = false;
                frag.popularSelected = true;
                frag.latestSelected = false;
                frag.oldestSelected = false;
                frag.loadVideos(frag.randomSelected, frag.popularSelected, frag.latestSelected, frag.oldestSelected);
                break;
            default:
                // Reached by the oldest layout's index 4 and by any other unhandled index.
                frag.randomIcon.setImageResource(R.drawable.ic_random_press);
                frag.popularIcon.setImageResource(R.drawable.ic_popular_press);
                frag.latestIcon.setImageResource(R.drawable.ic_latest_press);
                frag.oldestIcon.setImageResource(R.drawable.ic_oldest_01);

                frag.randomText.setTextColor(frag.getResources().getColor(R.color.textColor));
                frag.popularText.setTextColor(frag.getResources().getColor(R.color.textColor));
                frag.latestText.setTextColor(frag.getResources().getColor(R.color.textColor));
                frag.oldestText.setTextColor(frag.getResources().getColor(R.color.black));

                // No flag set: the server's own order, oldest first.
                frag.randomSelected = false;
                frag.popularSelected = false;
                frag.latestSelected = false;
                frag.oldestSelected = false;
                frag.loadVideos(frag.randomSelected, frag.popularSelected, frag.latestSelected, frag.oldestSelected);
                break;
        }
    }
}
