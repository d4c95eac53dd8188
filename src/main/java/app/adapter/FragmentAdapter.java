/*
 * A FragmentPagerAdapter over a list of fragments. The page count and content come from that list,
 * and the titles come from a static list chosen by kind.
 */
package app.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

import photo.collage.maker.selfie.beautycamera.activities.EditFramesActivity;
import photo.collage.maker.selfie.beautycamera.activities.MainActivity;
import photo.collage.maker.selfie.beautycamera.activities.StickerTabActivity;
import photo.collage.maker.selfie.beautycamera.activities.VideosCategoriesActivity;

/**
 * Category pager adapter: one page per fragment of the list, in order. The kind names the screen
 * whose category-name list gives the tab titles: 0 video categories, 1 the home screen, 2 online
 * stickers, 3 story cards.
 */
public final class FragmentAdapter extends FragmentPagerAdapter {
    public final ArrayList fragments;
    public final int kind;

    public FragmentAdapter(FragmentManager fragmentManager, ArrayList fragments, int kind) {
        // This behaviour keeps off-screen pages at STARTED, so only the visible page reaches
        // onResume.
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
        this.kind = kind;
    }

    @Override
    public Fragment getItem(int position) {
        // The pager asks only for positions below getCount, so the index is in range; every
        // element must be a Fragment for the cast.
        return (Fragment) fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Any kind other than 0, 1 or 2 falls through to the last list, so kind 3 and unknown
        // kinds share it.
        ArrayList names = kind == 0 ? VideosCategoriesActivity.categoryNames : kind == 1 ? MainActivity.pendingItems
                : kind == 2 ? StickerTabActivity.stickers : EditFramesActivity.selectedPaths;
        // A position past the end of the titles list gives no title rather than an exception. For
        // example, 5 fragments with 3 names leave tabs 3 and 4 untitled. Each element must be a
        // CharSequence.
        return position < names.size() ? (CharSequence) names.get(position) : null;
    }
}
