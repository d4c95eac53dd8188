/*
 * Only onPageSelected acts: it looks up the pager through the activity's binding on each call and
 * asks its adapter to set up the ad for the new position.
 */
package app.dispatch;

import androidx.viewpager.widget.ViewPager;

import app.adapter.OnboardingPagerAdapter;

import photo.collage.maker.selfie.beautycamera.activities.ActivityOnBoarding;

/**
 * The onboarding pager's page listener (kind 1): the page turned to shows its native ad.
 */
public final class PhotoPageListener implements ViewPager.OnPageChangeListener {
    public final ActivityOnBoarding activity;
    public final int kind;

    public PhotoPageListener(ActivityOnBoarding activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // binding.pager is an Object and is cast here; when the adapter is missing or is not an
        // OnboardingPagerAdapter, the page changes without an ad.
        ViewPager pager = (ViewPager) this.activity.binding.pager;
        if (pager.getAdapter() instanceof OnboardingPagerAdapter) {
            ((OnboardingPagerAdapter) pager.getAdapter()).setupPageAd(position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
