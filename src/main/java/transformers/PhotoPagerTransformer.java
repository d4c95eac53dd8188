package transformers;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Page change effect of the photo viewer: the leaving page fades and shrinks a little while the
 * next one slides in over it.
 */
public final class PhotoPagerTransformer implements ViewPager.PageTransformer {
    private static final float MIN_SCALE = 0.85f;

    @Override
    public void transformPage(View page, float position) {
        if (position <= -1f || position >= 1f) {
            page.setAlpha(0f);
            return;
        }
        float scale = MIN_SCALE + (1 - MIN_SCALE) * (1 - Math.abs(position));
        page.setAlpha(1 - Math.abs(position) * 0.5f);
        page.setScaleX(scale);
        page.setScaleY(scale);
    }
}
