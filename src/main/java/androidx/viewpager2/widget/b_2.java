/*
 * A ViewPager2 callback that forwards only onPageScrolled, passing the position and fractional
 * offset to the helper. The pixel offset is dropped, and kind does not change the forwarding.
 */
package androidx.viewpager2.widget;

import com.tbuonomo.viewpagerdotsindicator.OnPageChangeListenerHelper;

/** The dots indicator's page callback on a ViewPager2: hands each scroll to the indicator. */
public final class b_2 extends ViewPager2.OnPageChangeCallback {
    public final OnPageChangeListenerHelper helper;
    public final int kind;

    public b_2(OnPageChangeListenerHelper helper, int kind) {
        this.helper = helper;
        this.kind = kind;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // positionOffset runs from 0 toward 1 as the pager moves from position to position + 1.
        helper.onPageScrolled(position, positionOffset);
    }
}
