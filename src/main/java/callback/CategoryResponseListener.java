/*
 * Volley success listener that turns a sticker category response into stored rows, tabs and a new
 * pager on StickerCategoryFragment. It casts target to that fragment and returns at once if the
 * fragment is no longer added, so no views are touched after it leaves its host. For each category
 * the entry is saved, the name goes into the fragment's titles and the shared static name list,
 * and a tab is made. After that the pager adapter is rebuilt from all titles.
 */
package callback;

import android.os.Handler;

import com.android.volley.Response;
import com.google.android.material.tabs.TabLayout;

import org.json.JSONArray;
import org.json.JSONObject;

import lg.CategoryPagerAdapter;
import model.StickerItem;
import sticker.ShowProgressRunnable;
import sticker.StickerCategoryFragment;

/**
 * The collage's sticker categories as the server sends them (kind 16):
 * {"data": [{"category_name", "name", "thumb", "zip_file"}, ...]}. Each category is stored
 * for offline use and becomes a tab with its own sticker page, as the offline branch of
 * StickerCategoryFragment builds them from the stored table.
 */
public final class CategoryResponseListener implements Response.Listener<JSONObject> {
    public final Object target;
    public final int kind;

    public CategoryResponseListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onResponse(JSONObject response) {
        StickerCategoryFragment fragment = (StickerCategoryFragment) target;
        if (!fragment.isAdded()) {
            return;
        }
        JSONArray data = response.optJSONArray("data");
        // A missing data array or a null entry is skipped without an error.
        for (int i = 0; data != null && i < data.length(); i++) {
            JSONObject category = data.optJSONObject(i);
            if (category == null) {
                continue;
            }
            String name = category.optString("category_name");
            fragment.stickerDb.putItem(new StickerItem(name, category.optString("name"),
                    category.optString("thumb"), category.optString("zip_file")));
            fragment.tabTitles.add(name);
            // categoryNames is static, so it grows with every response and outlives this fragment
            // instance.
            StickerCategoryFragment.categoryNames.add(name);
            TabLayout.Tab tab = fragment.tabLayout.newTab();
            tab.setText(name);
            // Only the first tab added to an empty layout is selected; later tabs keep the current
            // selection.
            fragment.tabLayout.addTab(tab, fragment.tabLayout.getTabCount() == 0);
        }
        // Built after the loop, so the page count equals the number of titles, including any that
        // were there before this response.
        fragment.pagerAdapter = new CategoryPagerAdapter(fragment.getChildFragmentManager(), fragment.tabTitles.size(), fragment.tabTitles);
        fragment.viewPager.setAdapter(fragment.pagerAdapter);
        // Keeps three pages on each side alive, so swiping back does not recreate them.
        fragment.viewPager.setOffscreenPageLimit(3);
        fragment.viewPager.setCurrentItem(0);
        // With no categories the text asks for a connection; otherwise the progress runnable is
        // posted 200 ms later on this thread's looper.
        if (fragment.tabTitles.isEmpty()) {
            fragment.internetText.setText("Please Check Internet Connection");
        } else {
            new Handler().postDelayed(new ShowProgressRunnable(fragment, 0), 200);
        }
    }
}
