/*
 * Receives the result of a sticker page request and merges it into OnlineStickerFragment. A
 * successful HTTP response whose body reports a true status appends the stickers to the fragment's
 * adapter and stores page and lastPage. A failed call, an unsuccessful or bodiless response, or a
 * false status shows the empty view instead.
 */
package app.gallery.fragments;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

import app.adapter.StickerAdapter;
import bindings.FragmentFirstBinding;
import common.EmptyLists;
import photo.collage.maker.selfie.beautycamera.nativead.StickerClass;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class StickerResponseCallback implements Callback {
    public final OnlineStickerFragment fragment;

    public StickerResponseCallback(OnlineStickerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFailure(Call call, Throwable t) {
        FragmentFirstBinding binding = this.fragment.binding;
        if (binding != null) {
            binding.emptyView.setVisibility(View.VISIBLE);
        }
    }

    // onResponse method to handle the API response
    @Override
    public final void onResponse(Call call, Response response) {
        // isSuccessful accepts any 2xx code, whereas the story and video callbacks accept only
        // 200.
        boolean successful = response.isSuccessful();
        OnlineStickerFragment fragment = this.fragment;
        if (successful && response.body() != null) {
            Object body = response.body();
            if (((StickerClass) body).isStatus()) {
                StickerClass stickerBody = (StickerClass) response.body();

                StickerClass.Datas data;
                if (stickerBody != null) {
                    data = stickerBody.getData();
                } else {
                    data = null;
                }

                StickerAdapter adapter = fragment.adapter;
                if (adapter != null) {
                    List stickerList;
                    // A missing data block or list becomes an empty list, so the insert below
                    // announces zero items instead of throwing.
                    if (data == null || (stickerList = data.datass) == null) {
                        stickerList = EmptyLists.empty;
                    }

                    ArrayList stickers = adapter.stickers;
                    // New items go after the existing ones. With 30 stickers held and 15 received,
                    // start is 30 and count is 15, so positions 30 to 44 are announced as
                    // inserted.
                    int start = stickers.size();
                    int count = stickerList.size();
                    stickers.addAll(stickerList);
                    adapter.notifyItemRangeInserted(start, count);
                }

                // These are written even when the adapter is null, so paging state advances
                // whether or not items were shown.
                fragment.page = data != null ? data.current_page : 1;
                fragment.lastPage = data != null ? data.last_page : 1;
                return;
            }
            FragmentFirstBinding binding = fragment.binding;
            if (binding != null) {
                binding.emptyView.setVisibility(View.VISIBLE);
            }
            return;
        }

        FragmentFirstBinding binding = fragment.binding;
        if (binding != null) {
            binding.emptyView.setVisibility(View.VISIBLE);
        }
    }
}
