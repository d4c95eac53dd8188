/*
 * Routes FragmentPagerAdapter's getItem to the abstract a(). Because getItem is final, subclasses
 * supply pages through a alone.
 */
package androidx.fragment.app;

/**
 * FragmentPagerAdapter under its short name: a(position) is getItem. Only the current page is
 * resumed.
 */
public abstract class a1_2 extends FragmentPagerAdapter {

    public a1_2(FragmentManager manager) {
        super(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    public abstract Fragment a(int position);

    @Override
    public final Fragment getItem(int position) {
        return a(position);
    }
}
