/*
 * Pager adapter that builds one StickerFragment per category and uses each category name as its
 * page title.
 */
package lg;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.a1_2;

import java.util.ArrayList;

import sticker.StickerFragment;

public final class CategoryPagerAdapter extends a1_2 {
    public final int count;
    public final ArrayList categoryNames;

    /**
     * count is stored apart from categoryNames and must not exceed its size, since a() and
     * getPageTitle index the list by position.
     */
    public CategoryPagerAdapter(FragmentManager fragmentManager, int count, ArrayList categoryNames) {
        super(fragmentManager);
        this.count = count;
        this.categoryNames = categoryNames;
    }

    @Override
    public final Fragment a(int i) {
        Bundle bundle;
        String str = (String) this.categoryNames.get(i);
        Fragment fragment = null;
        try {
            fragment = new StickerFragment();
            bundle = new Bundle();
            bundle.putString("categoryName", str);
            bundle.putInt("positionIs", i);
            fragment.setArguments(bundle);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        return fragment;
    }

    @Override
    public final int getCount() {
        return this.count;
    }

    @Override
    public final CharSequence getPageTitle(int i) {
        return (CharSequence) this.categoryNames.get(i);
    }
}
