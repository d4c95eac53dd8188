/*
 * Serves pages from two parallel lists. The fragment list gives the item at each position and also
 * the page count, and the title list gives each page's title.
 */
package photo.collage.maker.selfie.beautycamera.model;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.a1_2;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;

public class PagerAdapter extends a1_2 {
    /**
     * Callers must add one title per fragment, in the same order. getCount uses only this list, so
     * a fragment without a title makes getPageTitle throw IndexOutOfBoundsException at that
     * position.
     */
    public final ArrayList fragments = new ArrayList();
    public final ArrayList titles = new ArrayList();

    @Override
    public final Fragment a(int i) {
        return (Fragment) this.fragments.get(i);
    }

    public PagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    @Override
    public final int getCount() {
        return this.fragments.size();
    }
    @Override
    public final CharSequence getPageTitle(int i) {
        return (CharSequence) this.titles.get(i);
    }
}
