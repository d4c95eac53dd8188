/*
 * Handles every button of InstagramFragment, with the action code chosen at construction deciding
 * what a click does. Codes 0, 1 and 2 are tabs: each shows one panel (ratio list, background list
 * or padding layout) and hides the other two, then styles its own tab as pressed and resets the
 * other two. Code 3 closes the dialog. Any other code, 4 in practice, draws the current frame into
 * a bitmap and passes it to BackgroundTask.
 */
package app.instagram;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.AsyncTask;
import android.view.View;

import app.task2.BackgroundTask;

import resource.BitmapLoader;
import resource.ColorResolver;

import photo.collage.maker.selfie.beautycamera.R;

public final class TabClickListener implements View.OnClickListener {
    /**
     * 0 ratio tab, 1 background tab, 2 border tab, 3 close; any other value saves.
     */
    public final int action;
    public final InstagramFragment fragment;

    public TabClickListener(InstagramFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                InstagramFragment target = fragment;
                target.ratioList.setVisibility(View.VISIBLE);
                target.backgroundList.setVisibility(View.GONE);
                target.paddingLayout.setVisibility(View.GONE);
                target.ratioTab.setTextColor(ColorResolver.getColor(target.requireContext(), R.color.white));
                target.ratioTab.setBackground(BitmapLoader.getDrawable(target.requireContext(), R.drawable.ic_press_button_01));
                target.backgroundTab.setTextColor(ColorResolver.getColor(target.requireContext(), R.color.black));
                target.borderTab.setTextColor(ColorResolver.getColor(target.requireContext(), R.color.black));

                // A resource id of 0 removes the background, dropping the pressed look from the
                // other tabs.
                target.backgroundTab.setBackgroundResource(0);
                target.borderTab.setBackgroundResource(0);
                break;
            }
            case 1: {
                InstagramFragment target = fragment;
                target.ratioList.setVisibility(View.GONE);
                target.backgroundList.setVisibility(View.VISIBLE);
                target.paddingLayout.setVisibility(View.GONE);
                target.backgroundTab.setTextColor(ColorResolver.getColor(target.requireContext(), R.color.white));
                target.backgroundTab.setBackground(BitmapLoader.getDrawable(target.requireContext(), R.drawable.ic_press_button_01));
                target.ratioTab.setTextColor(ColorResolver.getColor(target.requireContext(), R.color.black));
                target.borderTab.setTextColor(ColorResolver.getColor(target.requireContext(), R.color.black));

                target.ratioTab.setBackgroundResource(0);
                target.borderTab.setBackgroundResource(0);
                break;
            }
            case 2: {
                InstagramFragment target = fragment;
                target.paddingLayout.setVisibility(View.VISIBLE);
                target.ratioList.setVisibility(View.GONE);
                target.backgroundList.setVisibility(View.GONE);
                target.borderTab.setTextColor(ColorResolver.getColor(target.requireContext(), R.color.white));
                target.borderTab.setBackground(BitmapLoader.getDrawable(target.requireContext(), R.drawable.ic_press_button_01));
                target.backgroundTab.setTextColor(ColorResolver.getColor(target.requireContext(), R.color.black));
                target.ratioTab.setTextColor(ColorResolver.getColor(target.requireContext(), R.color.black));

                target.backgroundTab.setBackgroundResource(0);
                target.ratioTab.setBackgroundResource(0);
                break;
            }
            case 3:
                // Unlike dismiss, this does not throw if the activity state has already been
                // saved.
                fragment.dismissAllowingStateLoss();
                break;
            default:
                // Render the framed photo into a bitmap and hand it to the background task.
                Bitmap[] bitmaps = new Bitmap[1];
                InstagramFragment target = fragment;
                // A fresh task is built on each click because an AsyncTask instance can be
                // executed only once.
                AsyncTask task = new BackgroundTask(target, 5);
                View wrapper = target.wrapInstagram;
                // The bitmap matches the frame's current pixel size at 4 bytes per pixel, e.g.
                // 1080 by 1080 needs 4,665,600 bytes.
                Bitmap bitmap = bitmaps[0] = Bitmap.createBitmap(wrapper.getWidth(), wrapper.getHeight(), Bitmap.Config.ARGB_8888);
                // Draws the frame and its children (background, blur image and photo) onto the
                // bitmap on the UI thread, before the task starts.
                wrapper.draw(new Canvas(bitmap));
                // The one-element array becomes the task's varargs parameter.
                task.execute(bitmaps);
                break;
        }
    }
}
