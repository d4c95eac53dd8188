/*
 * Hides a SingleImageViewHolder's progress bar once Glide has the image ready.
 */
package app.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public final class ImageLoadListener implements RequestListener {
    public final SingleImageViewHolder progressView;


    public ImageLoadListener(SingleImageViewHolder viewHolder) {
        this.progressView = viewHolder;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, com.bumptech.glide.request.target.Target target, boolean isFirstResource) {
        // Returning false lets Glide go on to handle the failure on the target itself. The
        // progress bar stays visible in that case.
        return false;
    }
    @Override
    public boolean onResourceReady(Object object, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        Drawable dsObj = (Drawable) object;
        // Hidden with GONE, so the bar no longer takes layout space. Returning false below still
        // lets Glide set the image on the target.
        progressView.progress.setVisibility(View.GONE);
        return false;
    }
}
