/*
 * Request listener for a frame thumbnail. Once the image is ready, it hides one progress indicator
 * and toggles views of the holder's binding by whether the captured file exists. Both callbacks
 * return false, so the image library still applies the resource or error to the target itself.
 */
package app.adapter;

import android.graphics.drawable.Drawable;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import java.io.File;

import intrinsics.KotlinIntrinsics;

public final class ThumbnailLoadListener implements RequestListener {

    public final FrameHolder holder;

    /**
     * Existence is checked when the resource becomes ready, not when the listener is built.
     */
    public final File file;

    public ThumbnailLoadListener(FrameHolder frameHolder, File file2) {
        this.holder = frameHolder;
        this.file = file2;
    }

    public final boolean onLoadFailed(GlideException GlideException, Object obj, Target target, boolean z) {
        KotlinIntrinsics.checkNotNullParameter(target, "target");
        // A failed load changes no views, so the indicator that onResourceReady would hide stays
        // as it was.
        return false;
    }

    public final boolean onResourceReady(Object obj, Object obj2, Target target, DataSource dataSource, boolean z) {
        // The resource is cast to Drawable, so any other resource type throws ClassCastException
        // here.
        KotlinIntrinsics.checkNotNullParameter((Drawable) obj, "resource");
        KotlinIntrinsics.checkNotNullParameter(obj2, "model");
        KotlinIntrinsics.checkNotNullParameter(dataSource, "dataSource");
        ((CircularProgressIndicator) this.holder.binding.f).setVisibility(8);
        // If the file exists, one layout is hidden; otherwise that layout and an image are shown,
        // and a second indicator and a text view are hidden.
        boolean exists = this.file.exists();
        if (exists) {
            ((RelativeLayout) this.holder.binding.h).setVisibility(8);
        } else {
            ((RelativeLayout) this.holder.binding.h).setVisibility(0);
            ((AppCompatImageView) this.holder.binding.c).setVisibility(0);
            ((CircularProgressIndicator) this.holder.binding.g).setVisibility(8);
            ((AppCompatTextView) this.holder.binding.i).setVisibility(8);
        }
        return false;
    }
}
