/*
 * Glide request listener bound to one StickerViewHolder. The failure and success callbacks run the
 * same three steps on the holder binding's loadingAnimation view: clear, cancel, then set
 * visibility 8 (View.GONE). Both return false.
 */
package app.adapter;

import android.graphics.drawable.Drawable;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import intrinsics.KotlinIntrinsics;

/** Stops and hides the loading animation once the sticker image has loaded or failed. */
public final class StickerLoadListener implements RequestListener<Drawable> {

    public final StickerViewHolder holder;

    public StickerLoadListener(StickerViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        // Only target is null-checked here, while e and model are left unchecked and unused.
        KotlinIntrinsics.checkNotNullParameter(target, "target");
        StickerViewHolder stickerViewHolder = this.holder;
        ((LottieAnimationView) stickerViewHolder.binding.loadingAnimation).clearAnimation();
        LottieAnimationView lottieAnimationView = (LottieAnimationView) stickerViewHolder.binding.loadingAnimation;
        lottieAnimationView.cancelAnimation();
        ((LottieAnimationView) stickerViewHolder.binding.loadingAnimation).setVisibility(8);
        // Returning false leaves Glide to carry on with its own failure handling on the target.
        return false;
    }

    @Override
    public final boolean onResourceReady(Drawable drawable, Object obj, Target target, DataSource dataSource, boolean z) {
        // Here resource, model and dataSource are checked, but target is not, unlike in
        // onLoadFailed.
        KotlinIntrinsics.checkNotNullParameter((Object) drawable, "resource");
        KotlinIntrinsics.checkNotNullParameter(obj, "model");
        KotlinIntrinsics.checkNotNullParameter(dataSource, "dataSource");
        StickerViewHolder stickerViewHolder = this.holder;
        ((LottieAnimationView) stickerViewHolder.binding.loadingAnimation).clearAnimation();
        LottieAnimationView lottieAnimationView = (LottieAnimationView) stickerViewHolder.binding.loadingAnimation;
        lottieAnimationView.cancelAnimation();
        ((LottieAnimationView) stickerViewHolder.binding.loadingAnimation).setVisibility(8);
        // Returning false lets Glide still deliver the drawable to the target, so the image
        // appears as the animation is hidden.
        return false;
    }
}
