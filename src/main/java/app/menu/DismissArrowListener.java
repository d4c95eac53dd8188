/*
 * When the popup window is dismissed, the arrow image is set back to the upward-arrow drawable.
 */
package app.menu;

import android.widget.ImageView;
import android.widget.PopupWindow;

import photo.collage.maker.selfie.beautycamera.R;

public final class DismissArrowListener implements PopupWindow.OnDismissListener {
    public final ImageView arrowView;

    public DismissArrowListener(ImageView imageView) {
        this.arrowView = imageView;
    }

    @Override
    public final void onDismiss() {
        this.arrowView.setImageResource(R.drawable.arrow_up);
    }
}
