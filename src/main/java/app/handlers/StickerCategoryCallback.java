/*
 * Handles the sticker category request. On success it turns each returned category into a tab
 * title, a numeric id and an OnlineStickerFragment on the StickerTabActivity, then wires these
 * through FragmentTabAdapter into the view pager and tab layout. A network failure, an
 * unsuccessful response, a null body or a false status shows the error image instead. Both paths
 * post a StickerLoaderHider 200 ms later on the main looper, and every list written here belongs
 * to the activity.
 */
package app.handlers;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Iterator;

import databinding.ActivityLanguageBinding;
import app.gallery.fragments.OnlineStickerFragment;
import app.adapter.FragmentTabAdapter;
import photo.collage.maker.selfie.beautycamera.activities.StickerTabActivity;
import photo.collage.maker.selfie.beautycamera.nativead.Category;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class StickerCategoryCallback implements Callback {
    public final StickerTabActivity activity;

    public StickerCategoryCallback(StickerTabActivity stickerTabActivity) {
        this.activity = stickerTabActivity;
    }

    @Override // retrofit2.Callback
    public final void onFailure(Call call, Throwable t) {
        xl.h_2.f(call, "call");
        xl.h_2.f(t, "t");
        StickerTabActivity stickerTabActivity = this.activity;
        // Posts a StickerLoaderHider of kind 1 before touching the binding, so a null binding ends
        // in a throw with the loader task already queued.
        new Handler(Looper.getMainLooper()).postDelayed(new StickerLoaderHider(stickerTabActivity, 1), 200L);
        ActivityLanguageBinding binding = stickerTabActivity.binding;
        if (binding != null) {
            ((AppCompatImageView) binding.errorImage).setVisibility(0);
        } else {
            xl.h_2.m("binding");
            throw null;
        }
    }

    @Override // retrofit2.Callback
    public final void onResponse(Call call, Response response) {
        xl.h_2.f(call, "call");
        xl.h_2.f(response, "response");
        boolean isSuccessful = response.isSuccessful();
        StickerTabActivity stickerTabActivity = this.activity;
        if (isSuccessful && response.body() != null) {
            Object body = response.body();
            xl.h_2.c(body);
            Category category = (Category) body;
            // A well-formed body with status false is treated like a failure.
            if (category.isStatus()) {
                ArrayList<Category.Datas> datas = category.getDatas();
                xl.h_2.e(datas, "getDatas(...)");
                int i = 0;
                // Example: entries ("Love", "12") and ("Fun", "7") added to empty lists give pages
                // ["Love", "Fun"] and icons [12, 7]. They also give two fragments whose "someInt"
                // argument is 12 and 7.
                for (Category.Datas data : datas) {
                    int next = i + 1;
                    // The counter can only go negative after int overflow.
                    if (i < 0) {
                        jl.n_2.L();
                        throw null;
                    }
                    ArrayList stickerPages = stickerTabActivity.stickerPages;
                    // add(i, ...) inserts at position i, so if the lists already held entries, the
                    // new ones go in front of them in response order.
                    stickerPages.add(i, data.getCategory_name());
                    ArrayList arrayList = stickerTabActivity.stickerIcons;
                    String id = data.getId();
                    xl.h_2.e(id, "getId(...)");
                    // Integer.parseInt throws NumberFormatException for an id that is not a plain
                    // integer, which stops the loop with the earlier entries already added.
                    arrayList.add(i, Integer.valueOf(Integer.parseInt(id)));
                    // The id is read back from position i, the value just inserted, and handed to
                    // the fragment under "someInt".
                    Object idValue = arrayList.get(i);
                    xl.h_2.e(idValue, "get(...)");
                    int categoryId = ((Number) idValue).intValue();
                    OnlineStickerFragment onlineStickerFragment = new OnlineStickerFragment();
                    Bundle bundle = new Bundle();
                    bundle.putInt("someInt", categoryId);
                    onlineStickerFragment.setArguments(bundle);
                    // Fragments are appended rather than inserted, so stickerTabs grows at its
                    // end.
                    stickerTabActivity.stickerTabs.add(onlineStickerFragment);
                    i = next;
                }
                FragmentTabAdapter fragmentTabAdapter = new FragmentTabAdapter(stickerTabActivity);
                ArrayList arrayList2 = stickerTabActivity.stickerTabs;
                Iterator it = arrayList2.iterator();
                int index = 0;
                while (it.hasNext()) {
                    int nextIndex = index + 1;
                    if (index < 0) {
                        jl.n_2.L();
                        throw null;
                    }
                    OnlineStickerFragment fragment = (OnlineStickerFragment) it.next();
                    ArrayList arrayList3 = stickerTabActivity.stickerPages;
                    Object title = arrayList3.get(index);
                    xl.h_2.e(title, "get(...)");
                    // Each fragment is paired with the page title at the same index, so
                    // stickerPages must hold at least as many entries as stickerTabs.
                    fragmentTabAdapter.addFragment(fragment, (String) title);
                    index = nextIndex;
                }
                ActivityLanguageBinding binding = stickerTabActivity.binding;
                if (binding == null) {
                    xl.h_2.m("binding");
                    throw null;
                }
                ((ViewPager2) binding.viewPager).setAdapter(fragmentTabAdapter);
                ActivityLanguageBinding binding2 = stickerTabActivity.binding;
                if (binding2 == null) {
                    xl.h_2.m("binding");
                    throw null;
                }
                ((ViewPager2) binding2.viewPager).setOffscreenPageLimit(5);
                ActivityLanguageBinding binding3 = stickerTabActivity.binding;
                if (binding3 == null) {
                    xl.h_2.m("binding");
                    throw null;
                }
                // Built with the tab layout, the pager and a StickerTabConfigurer of kind 0, which
                // names each tab from the adapter's titles; b is called on it right away.
                new jd.j((TabLayout) binding3.tabLayout, (ViewPager2) binding3.viewPager, new StickerTabConfigurer(fragmentTabAdapter, 0)).b();
            } else {
                ActivityLanguageBinding binding4 = stickerTabActivity.binding;
                if (binding4 == null) {
                    xl.h_2.m("binding");
                    throw null;
                }
                ((AppCompatImageView) binding4.errorImage).setVisibility(0);
            }
        } else {
            ActivityLanguageBinding binding5 = stickerTabActivity.binding;
            if (binding5 == null) {
                xl.h_2.m("binding");
                throw null;
            }
            ((AppCompatImageView) binding5.errorImage).setVisibility(0);
        }
        // Posted on every response path, after either the tabs or the error image have been set.
        new Handler(Looper.getMainLooper()).postDelayed(new StickerLoaderHider(stickerTabActivity, 2), 200L);
    }
}
