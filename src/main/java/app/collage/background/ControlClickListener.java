/*
 * Handles taps on all five control buttons of InstagramFragment, with the action code given at
 * construction choosing the branch. The three tab branches each show one panel (ratio list,
 * background list or padding controls) and hide the other two. The tapped button is highlighted
 * with white text and the pressed drawable, and the other two get black text and no background.
 * The listener reads and changes the fragment's public view fields directly, so it only works
 * after onCreateView has assigned them.
 */
package app.collage.background;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.AsyncTask;
import android.view.View;

import app.work.AsyncWorker;

import resources.DrawableHelper;
import resources.ResourceHelper;

import photo.collage.maker.selfie.beautycamera.R;

public final class ControlClickListener implements View.OnClickListener {
    // 0: ratio tab, 1: background tab, 2: border tab, 3: close, otherwise: save
    public final int action;
    public final InstagramFragment fragment;

    public ControlClickListener(InstagramFragment instagramFragment, int i) {
        this.action = i;
        this.fragment = instagramFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                // Visibility 0 is View.VISIBLE.
                this.fragment.ratioList.setVisibility(0);
                this.fragment.backgroundList.setVisibility(View.GONE);
                this.fragment.paddingLayout.setVisibility(View.GONE);
                this.fragment.ratioButton.setTextColor(ResourceHelper.getColor(this.fragment.requireContext(), R.color.white));
                this.fragment.ratioButton.setBackground(DrawableHelper.getDrawable(this.fragment.requireContext(), R.drawable.ic_press_button_01));
                this.fragment.backgroundButton.setTextColor(ResourceHelper.getColor(this.fragment.requireContext(), R.color.black));
                this.fragment.borderButton.setTextColor(ResourceHelper.getColor(this.fragment.requireContext(), R.color.black));
                // A resource id of 0 removes the background drawable, clearing the earlier
                // highlight.
                this.fragment.backgroundButton.setBackgroundResource(0);
                this.fragment.borderButton.setBackgroundResource(0);
                return;
            case 1:
                this.fragment.ratioList.setVisibility(View.GONE);
                this.fragment.backgroundList.setVisibility(0);
                this.fragment.paddingLayout.setVisibility(View.GONE);
                this.fragment.backgroundButton.setTextColor(ResourceHelper.getColor(this.fragment.requireContext(), R.color.white));
                this.fragment.backgroundButton.setBackground(DrawableHelper.getDrawable(this.fragment.requireContext(), R.drawable.ic_press_button_01));
                this.fragment.ratioButton.setTextColor(ResourceHelper.getColor(this.fragment.requireContext(), R.color.black));
                this.fragment.borderButton.setTextColor(ResourceHelper.getColor(this.fragment.requireContext(), R.color.black));
                this.fragment.ratioButton.setBackgroundResource(0);
                this.fragment.borderButton.setBackgroundResource(0);
                return;
            case 2:
                this.fragment.paddingLayout.setVisibility(0);
                this.fragment.ratioList.setVisibility(View.GONE);
                this.fragment.backgroundList.setVisibility(View.GONE);
                this.fragment.borderButton.setTextColor(ResourceHelper.getColor(this.fragment.requireContext(), R.color.white));
                this.fragment.borderButton.setBackground(DrawableHelper.getDrawable(this.fragment.requireContext(), R.drawable.ic_press_button_01));
                this.fragment.backgroundButton.setTextColor(ResourceHelper.getColor(this.fragment.requireContext(), R.color.black));
                this.fragment.ratioButton.setTextColor(ResourceHelper.getColor(this.fragment.requireContext(), R.color.black));
                this.fragment.backgroundButton.setBackgroundResource(0);
                this.fragment.ratioButton.setBackgroundResource(0);
                return;
            case 3:
                // Closing only dismisses the dialog; nothing is saved.
                this.fragment.dismiss();
                return;
            default:
                // Save renders the frame as it is currently laid out, so the chosen ratio,
                // background and padding all end up in the bitmap handed to AsyncWorker.
                AsyncTask task = new AsyncWorker(this.fragment, 5);
                // Bitmap.createBitmap throws if the frame's width or height is 0, so this needs
                // the frame to be laid out. ARGB_8888 keeps an alpha channel, so transparent areas
                // are preserved.
                Bitmap bitmap = Bitmap.createBitmap(this.fragment.instagramFrame.getWidth(), this.fragment.instagramFrame.getHeight(), Bitmap.Config.ARGB_8888);
                this.fragment.instagramFrame.draw(new Canvas(bitmap));
                task.execute(new Bitmap[]{bitmap});
                return;
        }
    }
}
