/*
 * Handles taps on an AllVideosFragment's error-dialog retry button and its four sort chips,
 * picking the action by index. Index 0 dismisses the error dialog if it is showing and reloads
 * with the sort flags already stored on the fragment. Indices 1 to 3, and any other value, repaint
 * the four icon and label pairs so that one is marked, rewrite the four sort flags on the
 * fragment, then pass those same fields to loadVideos. Because the flags live on the fragment, a
 * later retry through index 0 repeats whichever sort the last chip tap stored.
 */
package app.collage.fragments;

import android.app.Dialog;
import android.view.View;

import photo.collage.maker.selfie.beautycamera.R;

/**
 * Holds only the target fragment and a fixed index; every effect of a tap lands on the fragment's
 * public fields and views.
 */
public final class ChannelFilterClickListener implements View.OnClickListener {

    /**
     * Chooses the branch in onClick: 0, 1, 2 or 3, with every other value falling to the default
     * branch.
     */
    public final int index;
    public final AllVideosFragment fragment;

    public ChannelFilterClickListener(AllVideosFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        var frag = fragment;
        switch (index) {
            case 0:
                // Any exception from checking or dismissing the dialog is printed and swallowed,
                // so the reload after this block still runs.
                try {
                    // Dismiss the error dialog
                    Dialog errorDialog = frag.errorDialog;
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
                // Every chip branch follows one scheme: the chosen icon gets its _01 drawable and
                // the other three their _press drawable, and the chosen label turns black while
                // the rest take textColor.
                frag.randomIcon.setImageResource(R.drawable.ic_random_01);
                frag.popularIcon.setImageResource(R.drawable.ic_popular_press);
                frag.latestIcon.setImageResource(R.drawable.ic_latest_press);
                frag.oldestIcon.setImageResource(R.drawable.ic_oldest_press);

                // Fragment.getResources goes through requireContext, so these lines throw
                // IllegalStateException if the tap arrives while the fragment is detached.
                frag.randomText.setTextColor(frag.getResources().getColor(R.color.black));
                frag.popularText.setTextColor(frag.getResources().getColor(R.color.textColor));
                frag.latestText.setTextColor(frag.getResources().getColor(R.color.textColor));
                frag.oldestText.setTextColor(frag.getResources().getColor(R.color.textColor));

                // The flags are written to the fragment first and loadVideos is then given the
                // fields themselves, so the stored state and the request match in this branch.
                frag.randomSelected = true;
                frag.popularSelected = false;
                frag.latestSelected = false;
                frag.oldestSelected = false;
                frag.loadVideos(frag.randomSelected, frag.popularSelected, frag.latestSelected, frag.oldestSelected);
                break;
            case 2:
                // Marks the popular icon and label and unmarks the other three pairs.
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
                // Marks the latest icon and label and unmarks the other three pairs.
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
                // Any index outside 0 to 3 lands here and marks the oldest icon and label.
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
