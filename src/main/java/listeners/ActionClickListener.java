/*
 * A Next button listener. It moves the pager forward one page, or hands the click to the adapter's
 * listener once no following page remains.
 */
package listeners;

import androidx.viewpager.widget.ViewPager;

import android.view.View;

import app.adapter.OnboardingPagerAdapter;

/**
 * The onboarding page's Next button (kind 5): it turns to the following page, and on the last page
 * the onboarding is done (the adapter's listener opens the home screen).
 */
public final class ActionClickListener implements View.OnClickListener {
    public final int position;
    public final int kind;
    public final OnboardingPagerAdapter adapter;

    public ActionClickListener(int position, int kind, OnboardingPagerAdapter adapter) {
        this.position = position;
        this.kind = kind;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        // With 3 pages, clicks at positions 0 and 1 scroll smoothly to pages 1 and 2; a click at
        // position 2 falls through to the listener.
        if (this.position + 1 < this.adapter.getCount()) {
            ViewPager pager = (ViewPager) this.adapter.getActivity().binding.pager;
            pager.setCurrentItem(this.position + 1, true);
            return;
        }
        // The same view is passed on, so the adapter's listener sees the Next button as the
        // source.
        this.adapter.getListener().onClick(view);
    }
}
