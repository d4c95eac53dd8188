/*
 * Pager adapter that serves fragments from a list filled by addFragment, with a parallel title
 * list kept at the same indices.
 */
package app.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;

import intrinsics.KotlinIntrinsics;

import pager.FragmentPageAdapter;

public final class FragmentTabAdapter extends FragmentPageAdapter {

    public final ArrayList<Fragment> fragments = new ArrayList<>();

    public final ArrayList<String> titles = new ArrayList<>();

    public FragmentTabAdapter(FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    /**
     * Fragment and title are appended together, so index i of both lists refers to the same tab; a
     * null title is stored as is.
     */
    public final void addFragment(Fragment fragment, String title) {
        KotlinIntrinsics.checkNotNullParameter(fragment, "fragment");
        this.fragments.add(fragment);
        this.titles.add(title);
    }

    @Override
    public final Fragment createFragment(int i) {
        // Returns the stored instance itself, so each position maps to one fragment object.
        return this.fragments.get(i);
    }

    public final int getItemCount() {
        return fragments.size();
    }
}
