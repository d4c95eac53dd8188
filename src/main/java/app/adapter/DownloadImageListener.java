/*
 * A Glide RequestListener that runs the same settle step on success and on failure. It then
 * returns false, so Glide still delivers the drawable or the error to the target.
 */
package app.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.io.File;

/**
 * Ends a frame row's loading spinner once its thumbnail has loaded or failed, and shows the
 * download cover only while the full frame is not yet on the device.
 */
public final class DownloadImageListener implements RequestListener<Drawable> {
    public final DownloadViewHolder holder;
    public final File frameFile;

    public DownloadImageListener(DownloadViewHolder holder, File frameFile) {
        this.holder = holder;
        this.frameFile = frameFile;
    }

    private void settle() {
        holder.downloadProgress.setVisibility(View.GONE);
        // The file is checked at callback time, so a frame saved after the row was bound hides the
        // cover.
        holder.downloadLayout.setVisibility(frameFile.exists() ? View.GONE : View.VISIBLE);
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        settle();
        // False leaves Glide to update the target as usual, including any error placeholder.
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        settle();
        return false;
    }
}
