/*
 * Handles the sticker category response. Each entry of data is saved to the fragment's sticker
 * store and added to its category list, and each new category name becomes a tab. The pager is
 * then rebuilt over those tabs, and the progress indicator is hidden shortly after. All state
 * lives on the fragment, so its views, stores and lists must exist before the response arrives.
 */
package callback;

import android.os.Handler;
import android.os.Looper;

import com.android.volley.Response;

import org.json.JSONArray;
import org.json.JSONObject;

import app.sticker2.CategoryFragment;
import model.StickerItem;
import app.sticker2.ProgressHider;
import stickerui.CategoryPagerAdapter;

/**
 * Takes the sticker category list (GET category: data[] of id, category_name, name, thumb,
 * zip_file), stores each pack in the sticker table for offline use and pages one sticker grid
 * per category; the tabs follow the pager.
 */
public final class ImageSourceCallback implements Response.Listener<JSONObject> {
    public final CategoryFragment fragment;
    public final int kind;

    public ImageSourceCallback(CategoryFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onResponse(JSONObject response) {
        CategoryFragment f = fragment;
        // A response that arrives after the fragment was detached is dropped, since
        // getChildFragmentManager would throw.
        if (!f.isAdded()) {
            return;
        }
        JSONArray data = response.optJSONArray("data");
        // A missing or empty data array shows the connection message and leaves the pager as it
        // was.
        if (data == null || data.length() == 0) {
            f.internetText.setText("Please Check Internet Connection");
            return;
        }
        for (int i = 0; i < data.length(); i++) {
            JSONObject pack = data.optJSONObject(i);
            if (pack == null) {
                continue;
            }
            String category = pack.optString("category_name");
            f.stickerDb.putItem(new StickerItem(category, pack.optString("name"), pack.optString("thumb"), pack.optString("zip_file")));
            f.categories.add(pack);
            // Every pack is stored and listed, but tab names stay unique: categories A, A, B give
            // tabs A and B.
            if (!f.tabNames.contains(category)) {
                f.tabNames.add(category);
            }
        }
        f.pagerAdapter = new CategoryPagerAdapter(f.getChildFragmentManager(), f.tabNames.size(), f.tabNames);
        f.viewPager.setAdapter(f.pagerAdapter);
        // Keeps three pages on each side of the current one alive, so nearby grids are not rebuilt
        // on swipe.
        f.viewPager.setOffscreenPageLimit(3);
        f.viewPager.setCurrentItem(0);
        // ProgressHider runs on the main thread 200 ms later, with kind 1 passed unchanged.
        new Handler(Looper.getMainLooper()).postDelayed(new ProgressHider(f, 1), 200L);
    }
}
