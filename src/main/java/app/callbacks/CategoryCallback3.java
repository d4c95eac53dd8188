/*
 * Handles the reply to a sticker-category request for StickerTabActivity. When the reply has code
 * 200, a body, a true status flag and isSuccessful(), each category adds three things: its name to
 * the static stickers list, its numeric id to the static stickerNames list, and one
 * OnlineStickerFragment to the activity's items list. The pages then go to a new FragmentAdapter,
 * the view pager and the tab strip. A network failure, another status code or a false flag shows
 * the activity's error dialog, unless the dialog is already open.
 */
package app.callbacks;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;

import androidx.activity.b_2;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

import app.adapter.FragmentAdapter;
import app.collage.fragments.OnlineStickerFragment;
import photo.collage.maker.selfie.beautycamera.activities.StickerTabActivity;
import photo.collage.maker.selfie.beautycamera.nativead.Category;

public final class CategoryCallback3 implements retrofit2.Callback {
    public final StickerTabActivity activity;

    public CategoryCallback3(StickerTabActivity stickerTabActivity) {
        this.activity = stickerTabActivity;
    }

    @Override
    public final void onFailure(retrofit2.Call call, Throwable throwable) {
        // errorDialog is used without a null check, so it must exist before any failure arrives.
        // The isShowing test keeps repeated failures from opening it twice.
        Dialog dialog = this.activity.errorDialog;
        if (!dialog.isShowing()) {
            this.activity.showErrorDialog();
        }
    }

    @Override
    public final void onResponse(retrofit2.Call call, retrofit2.Response response) {
        Dialog dialog;
        StickerTabActivity stickerTabActivity = this.activity;
        try {
            int code = response.code();
            boolean z = true;
            if (code == 200) {
                // A 200 reply with no body ends quietly, with no pages and no error dialog.
                if (response.body() == null) {
                    return;
                }
                if (!((Category) response.body()).isStatus() || !response.isSuccessful()) {
                    z = false;
                }
                if (z) {

                    int count = 0;
                    while (true) {
                        List categoryList = ((Category) response.body()).getDatas();
                        if (count >= categoryList.size()) {
                            break;
                        }
                        ArrayList stickers = StickerTabActivity.stickers;
                        Category.Datas category = (Category.Datas) ((Category) response.body()).getDatas().get(count);
                        String categoryName = category.getCategory_name();
                        // add(count, …) inserts at that index. With empty lists the names land at
                        // 0..n-1; entries left from an earlier load would be pushed behind the new
                        // ones.
                        stickers.add(count, categoryName);
                        ArrayList stickerIds = StickerTabActivity.stickerNames;
                        Category.Datas category2 = (Category.Datas) ((Category) response.body()).getDatas().get(count);
                        // A non-numeric id throws NumberFormatException, which the catch below
                        // takes. The lists are then filled only up to this category and no adapter
                        // is set.
                        int id = Integer.parseInt(category2.getId());
                        Integer valueOf = Integer.valueOf(id);
                        stickerIds.add(count, valueOf);

                        // One sticker page per category, keyed by the category id
                        ArrayList items = stickerTabActivity.items;
                        int intValue = (Integer) stickerIds.get(count);
                        Fragment fragment = new OnlineStickerFragment();
                        Bundle bundle = new Bundle();
                        bundle.putInt("someInt", intValue);
                        fragment.setArguments(bundle);
                        items.add(fragment);

                        count++;
                    }
                    // The adapter is built once, after every page exists. The tab strip is bound
                    // only after the pager has its adapter.
                    FragmentAdapter fragmentAdapter = new FragmentAdapter(stickerTabActivity.getSupportFragmentManager(), stickerTabActivity.items, 2);
                    stickerTabActivity.viewPager.setAdapter(fragmentAdapter);
                    stickerTabActivity.viewPager.setOffscreenPageLimit(5);

                    stickerTabActivity.tabLayout.setViewPager(stickerTabActivity.viewPager);
                    new Handler().postDelayed(new b_2(this, 21), 200L);
                    return;
                }
                Dialog dialog2 = stickerTabActivity.errorDialog;
                if (dialog2.isShowing()) {
                    return;
                }
            } else {
                dialog = stickerTabActivity.errorDialog;
                if (dialog.isShowing()) {
                    return;
                }
            }
            stickerTabActivity.showErrorDialog();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
