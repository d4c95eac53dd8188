package stickerui;

import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;

import app.sticker2.StickerFragment;

/**
 * One sticker page per category tab; each page is a StickerFragment given its "categoryName".
 */
public final class CategoryPagerAdapter extends FragmentStatePagerAdapter {
    public DataSetObserver mViewPagerObserver;
    public final DataSetObservable mObservable = new DataSetObservable();
    public final int count;
    public final ArrayList names;

    public CategoryPagerAdapter(FragmentManager fm, int count, ArrayList names) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.count = count;
        this.names = names;
    }

    @Override
    public int getCount() {
        return Math.min(count, names.size());
    }

    @Override
    public Fragment getItem(int position) {
        StickerFragment fragment = new StickerFragment();
        Bundle args = new Bundle();
        args.putString("categoryName", (String) names.get(position));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return (String) names.get(position);
    }
}
